/*
 * A click listener for list cells that carries the tapped cell's position, while kind picks what
 * the click opens. Two branches hand their data to the next screen through static fields instead
 * of the Intent, so those fields are set before startActivity is called.
 */
package androidx.navigation;

import android.content.Intent;
import android.view.View;

import app.catalog.ContentTab;
import app.resultreceiver.BuildFlags;
import app.catalog.ExamScreen;
import app.exam.ExamOverviewDialogFragment;
import app.ui2.BundleKey;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ExamsActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.LearningActivity;
import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamResultFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.BookmarkedLecturesFragment;

/**
 * Click on a list cell at a position: 1 jumps the exam to that question, 2 opens that question of
 * the exam result, 3 opens that bookmarked lecture.
 */
public final class CellClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object target;

    /**
     * The two constructors take the same three values in different orders; this one assigns them.
     */
    public CellClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.position = position;
        this.target = target;
    }

    /**
     * Only reorders its arguments and delegates, so both constructors build identical listeners.
     */
    public CellClickListener(int position, int kind, Object target) {
        this(target, position, kind);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                ExamOverviewDialogFragment dialog = (ExamOverviewDialogFragment) this.target;
                // Reaches the exam fragment through the dialog's listener, moves its question
                // pager to the tapped index, and only then closes the dialog.
                dialog.listener.fragment.getBinding().questionsViewPager.setCurrentItem(this.position);
                dialog.dismiss();
                return;
            }
            case 2: {
                ExamResultFragment fragment = (ExamResultFragment) this.target;
                // The questions screen reads the exam and its start index from these fields.
                k5.k_2.resultQuestionIndex = this.position;
                k5.k_2.resultExam = fragment.exam;
                Intent intent = new Intent(fragment.getContext(), ExamsActivity.class);
                // The key is the enum constant's name, and the value is an enum, which putExtra
                // stores as a Serializable.
                intent.putExtra(BundleKey.EXAMS_DIRECTION.name(), ExamScreen.EXAM_QUESTIONS);
                fragment.startActivity(intent);
                return;
            }
            // Every kind other than 1 and 2 reaches this branch, and target must then be a
            // BookmarkedLecturesFragment.
            default: {
                BookmarkedLecturesFragment fragment = (BookmarkedLecturesFragment) this.target;
                // The whole list is shared statically, and the position extra below indexes into
                // it; for example, position 2 refers to the third bookmarked lecture.
                BuildFlags.lectures = fragment.getViewModel().lectures;
                Intent intent = new Intent(fragment.getContext(), LearningActivity.class);
                intent.putExtra(BundleKey.LEARNING_DIRECTION.name(), ContentTab.DETAILS);
                intent.putExtra(BundleKey.LECTURE_ITEM_POSITION.name(), this.position);
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
