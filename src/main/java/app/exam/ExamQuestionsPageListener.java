/*
 * Keeps the review screen's counter and next-button label in line with the page the pager shows.
 * It stores the selected position in the fragment, so the click handlers read the same index.
 */
package app.exam;

import androidx.viewpager2.widget.ViewPager2;

import app.binding2.ExamQuestionsBinding;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamQuestionsResultFragment;

import java.util.Arrays;

public final class ExamQuestionsPageListener extends ViewPager2.OnPageChangeCallback {
    public final ExamQuestionsResultFragment fragment;

    public ExamQuestionsPageListener(ExamQuestionsResultFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        this.fragment.currentPosition = position;
        ExamQuestionsResultFragment fragment = this.fragment;
        ExamQuestionsBinding binding = fragment.getBinding();
        String format = fragment.getString(R.string.questions_two_values);
        // Shows a one-based position: page 0 of 20 fills the format with 1 and 20.
        String counterText = String.format(format,
                Arrays.copyOf(new Object[]{Integer.valueOf(fragment.currentPosition + 1), Integer.valueOf(fragment.questions.size())}, 2));
        binding.pageCounter.setText(counterText);
        ExamQuestionsBinding binding2 = fragment.getBinding();
        // The last page gets a different label, matching the click handler that leaves the screen
        // at that position.
        binding2.nextButton.setText(fragment.currentPosition + 1 == fragment.questions.size() ? "Fund" : "Para");
    }
}
