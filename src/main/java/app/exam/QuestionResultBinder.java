/*
 * Binds one numbered question cell for the two grids that share this binder, choosing colours and
 * click targets by viewType. In mode 0 a cell is highlighted when its question counts as answered;
 * in other modes it is coloured by whether the answer was correct. In both modes, clicks go to a
 * CellClickListener built with the owning fragment and the cell position.
 */
package app.exam;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.binding2.BaseTextBinding;
import app.questionnaire.ui.ItemBinder;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamResultFragment;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.QuestionType;

public final class QuestionResultBinder implements ItemBinder {
    /**
     * Cast to ExamOverviewDialogFragment in mode 0 and to ExamResultFragment otherwise, so the
     * fragment must match the mode.
     */
    public final Fragment fragment;
    // 0 binds items of the exam overview dialog, anything else items of the exam result screen
    public final int viewType;

    public QuestionResultBinder(Fragment fragment, int viewType) {
        this.viewType = viewType;
        this.fragment = fragment;
    }

    public final void bindQuestion(BaseTextBinding baseTextBinding, Question question, int position) {
        View rootLayout = baseTextBinding.rootLayout;
        TextView textView = baseTextBinding.messageText;
        int viewType = this.viewType;
        Fragment fragment = this.fragment;
        switch (viewType) {
            case 0:
                // Cells are numbered from one, so position 0 shows 1.
                textView.setText(String.valueOf(position + 1));
                // Written questions count as answered once seen, and other questions once an
                // answer is selected.
                boolean seen = question.getQuestionType() == QuestionType.WRITTEN ? question.isSeen() : question.isSelected();
                // Resource 0 clears the background, so unanswered cells have no border. Clearing
                // matters because recycled cells keep their last background.
                rootLayout.setBackgroundResource(seen ? R.drawable.bg_selected_border_100sdp : 0);
                com.bumptech.glide.AppHelpers.setTextColor(textView, seen ? R.color.colorAccent : R.color.colorOnPrimary);
                baseTextBinding.getRoot().setOnClickListener(
                        new androidx.navigation.CellClickListener((ExamOverviewDialogFragment) fragment, position, 1));
                return;
            default:
                textView.setText(String.valueOf(position + 1));
                rootLayout.setBackgroundResource(question.isQuestionCorrect() ? R.drawable.bg_correct_border_100sdp
                        : R.drawable.bg_wrong_border_100sdp);
                com.bumptech.glide.AppHelpers.setTextColor(textView,
                        question.isQuestionCorrect() ? android.R.color.holo_green_light
                        : android.R.color.holo_red_light);
                baseTextBinding.getRoot().setOnClickListener(
                        new androidx.navigation.CellClickListener(position, 2, (ExamResultFragment) fragment));
                return;
        }
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, Object item, int position) {
        // Both branches make the same call; the mode is decided inside bindQuestion.
        switch (this.viewType) {
            case 0:
                bindQuestion((BaseTextBinding) viewDataBinding, (Question) item, position);
                return;
            default:
                bindQuestion((BaseTextBinding) viewDataBinding, (Question) item, position);
                return;
        }
    }
}
