/*
 * Keeps the exam screen in step with the pager. Each selected page becomes the fragment's
 * questionIndex, and then the question counter and the next-button label are refreshed from that
 * index.
 */
package app.exam;

import androidx.viewpager2.widget.ViewPager2;

import app.binding2.ExamPagerBase;
import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamFragment;

import java.util.Arrays;

public final class ExamPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ExamFragment fragment;

    public ExamPageChangeCallback(ExamFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        ExamFragment fragment = this.fragment;
        // This is written first, so swipes and the buttons in ExamClickListener both leave
        // questionIndex matching the visible page.
        fragment.questionIndex = position;
        ExamPagerBase binding = fragment.getBinding();
        String pattern = fragment.getString(R.string.questions_two_values);
        intrinsics.KotlinIntrinsics.checkNotNullExpressionValue(pattern, "getString(...)");
        String label = String.format(pattern, Arrays.copyOf(new Object[]{
                Integer.valueOf(fragment.questionIndex + 1),
                Integer.valueOf(fragment.questions.size())
        }, 2));
        intrinsics.KotlinIntrinsics.checkNotNullExpressionValue(label, "format(format, *args)");
        binding.questionCounterText.setText(label);
        binding = fragment.getBinding();
        // Only the last page, where position + 1 equals the question count, gets the finish label;
        // every other page gets the forward label.
        String buttonText = fragment.questionIndex + 1 == fragment.questions.size() ? "Fund" : "Para";
        binding.nextButton.setText(buttonText);
    }
}
