/*
 * Provides a comparator whose ordering is chosen by a kind number. Kind 0 sorts Question by
 * favourite date with the largest first. Kind 1 puts collected Trophy items before uncollected
 * ones. Kind 2 sorts LectureItem by date with the largest first. Any other kind uses the elements'
 * natural order.
 */
package app.ui3;

import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;
import co.priveria.admin.autoshkolla.architecture.models.trophy.Trophy;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Kinds 0-2 sort in descending order, the default in natural order
        switch (this.kind) {
            case 0:
                // The arguments are swapped to reverse the order. compareValues treats null as
                // smaller than any value, so null dates end up last.
                return kotlin.comparisons.ComparisonsKt.compareValues(((Question) o2).getFavDate(), ((Question) o1).getFavDate());
            case 1:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Trophy) o2).isCollected(), ((Trophy) o1).isCollected());
            case 2:
                return kotlin.comparisons.ComparisonsKt.compareValues(((LectureItem) o2).getDate(), ((LectureItem) o1).getDate());
            default:
                // Requires the elements to be Comparable; anything else throws ClassCastException
                // here.
                return ((Comparable) o1).compareTo((Comparable) o2);
        }
    }
}
