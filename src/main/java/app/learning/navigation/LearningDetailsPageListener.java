/*
 * Page-change callback for the learning details pager. On each selected page it records the page
 * in the fragment's currentPosition, refreshes the "n of total" counter and the next button's
 * label, and starts a LectureCountDownTimer for a lecture not yet seen. It reads
 * BuildFlags.lectures for the size and the lecture, and keeps at most one of its own timers
 * running through the fragment's countDownTimer field.
 */
package app.learning.navigation;

import app.resultreceiver.BuildFlags;

import android.os.CountDownTimer;

import androidx.viewpager2.widget.ViewPager2;

import app.binding2.AbstractOverviewBinding;

import kotlin.collections.CollectionsKt;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.fragments.learning.LearningDetailsFragment;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

import java.util.Arrays;
import java.util.List;

public final class LearningDetailsPageListener extends ViewPager2.OnPageChangeCallback {
    public final LearningDetailsFragment fragment;

    public LearningDetailsPageListener(LearningDetailsFragment learningDetailsFragment) {
        this.fragment = learningDetailsFragment;
    }

    public void onPageSelected(int i) {
        LearningDetailsFragment learningDetailsFragment = this.fragment;
        // Storing the selected index here lets the click listener's previous and next steps start
        // from the page actually shown, including pages reached by swiping.
        learningDetailsFragment.currentPosition = i;
        AbstractOverviewBinding binding = learningDetailsFragment.getBinding();
        String string = learningDetailsFragment.getString(R.string.format_two_values);
        boolean z = true;
        List<LectureItem> lectures = BuildFlags.lectures;
        // Example: page index 2 of 10 lectures formats the values 3 and 10. When lectures is null,
        // the second value passed is null.
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(learningDetailsFragment.currentPosition + 1), lectures != null ? Integer.valueOf(lectures.size()) : null}, 2));
        binding.countText.setText(format);
        AbstractOverviewBinding binding2 = this.fragment.getBinding();
        int i2 = this.fragment.currentPosition + 1;
        List<LectureItem> list = BuildFlags.lectures;
        // The label is "Fund" only when the selected page is the last one (i + 1 equals the size).
        // It is "Para" otherwise, including when the list is null.
        if (list == null || i2 != list.size()) {
            z = false;
        }
        binding2.nextButton.setText(z ? "Fund" : "Para");
        List<LectureItem> list2 = BuildFlags.lectures;
        if (list2 != null) {
            // getOrNull yields null for an index outside the list, so an out-of-range page starts
            // no timer.
            LectureItem lectureItem = (LectureItem) CollectionsKt.getOrNull(list2, i);
            // Unseen lectures are marked as seen once their duration has elapsed
            if (lectureItem != null && !lectureItem.getHasSeenLecture()) {
                CountDownTimer countDownTimer = this.fragment.countDownTimer;
                // Cancelling the previous timer means a lecture left before its duration ends is
                // not marked seen by a timer that is still running.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                this.fragment.countDownTimer = new LectureCountDownTimer(lectureItem, this.fragment, lectureItem.getDuration()).start();
            }
        }
    }
}
