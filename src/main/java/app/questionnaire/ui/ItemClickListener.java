/*
 * Shares one listener class between answer rows and lecture favourites, keeping its four
 * constructor arguments unchanged and branching only in onClick. The constructor takes kind third,
 * after target and item, unlike ActionClickListener, which takes it first. Kinds other than 0 and
 * 1 do nothing.
 */
package app.questionnaire.ui;

import android.view.View;
import android.widget.Toast;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.fragments.learning.LearningDetailsFragment;
import co.priveria.admin.autoshkolla.architecture.models.exam.Alternative;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

import app.data.LectureRepository;

import app.binding2.ArticleCardBindingBase;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler, chosen by kind. 0 toggles an answer alternative, 1 toggles a lecture favorite.
 * target, item and holder are cast per kind, so a mismatched combination throws ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object item;
    public final Object holder;

    public ItemClickListener(final Object target, final Object item, final int kind, final Object holder) {
        this.kind = kind;
        this.target = target;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0: {
                final AlternativeAdapter adapter = (AlternativeAdapter) target;
                final Alternative alternative = (Alternative) item;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(alternative, "$item");

                final AlternativeViewHolder holderItem = (AlternativeViewHolder) holder;
                Intrinsics.checkNotNullParameter(holderItem, "this$1");

                boolean showingResults = adapter.showingResults;
                // Once results are shown the answers are frozen, so taps are ignored.
                if (showingResults) {
                    return;
                }

                List<Alternative> alternatives = adapter.alternatives;
                boolean userAnswer = alternative.getUserAnswer();
                // Only the tapped alternative flips while the others keep their state, so several
                // answers can be chosen at once, and a second tap unchooses one.
                alternative.setUserAnswer(!userAnswer);

                for (Alternative item : alternatives) {
                    item.getUserAnswer();
                }

                // Only this row is redrawn, at the holder's current adapter position; then the
                // question-level callback is told of the change through listener, when one is set.
                adapter.notifyItemChanged(holderItem.getAdapterPosition());
                QuestionAdapterRef adapterRef2 = adapter.listener;
                if (adapterRef2 != null) {
                    adapterRef2.adapter.callback.onQuestionClicked();
                }
                break;
            }
            case 1: {
                final LectureItem lectureItem = (LectureItem) target;
                Intrinsics.checkNotNullParameter(lectureItem, "$item");

                final ArticleCardBindingBase binding = (ArticleCardBindingBase) item;

                Intrinsics.checkNotNullParameter(binding, "$this_with");

                LearningDetailsFragment fragment = (LearningDetailsFragment) holder;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The date and the icon both come from the favourite flag before it flips: an
                // unstarred item gets the current date and ic_star_filled, becomes a favourite and
                // shows the toast, while a starred one loses its date, gets ic_star and shows no
                // toast.
                lectureItem.setDate(lectureItem.isFavorite() ? null : new Date());
                final int imgId = lectureItem.isFavorite() ? R.drawable.ic_star : R.drawable.ic_star_filled;
                binding.imageFavorite.setImageResource(imgId);
                lectureItem.setFavorite(!lectureItem.isFavorite());
                LectureRepository.findParentLecture(lectureItem);
                if (lectureItem.isFavorite()) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.getContext(), "Literatura është ruajtur", 0).show();
                }
                break;
            }
        }
    }
}
