/*
 * Click handler for the learning details screen's buttons. The position given at construction
 * picks what a click does: go back, step to the previous page or step to the next one. It edits
 * the fragment's currentPosition, which LearningDetailsPageListener also writes, and moves the
 * fragment's ViewPager2 to match. It reads BuildFlags.lectures to detect the step past the last
 * lecture.
 */
package app.learning.navigation;

import app.resultreceiver.BuildFlags;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import co.priveria.admin.autoshkolla.architecture.fragments.learning.LearningDetailsFragment;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

import java.util.List;

public final class LearningDetailsClickListener implements View.OnClickListener {
    public final LearningDetailsFragment fragment;
    /**
     * Fixed at construction, so each button gets its own instance with its own value.
     */
    public final int position;

    public LearningDetailsClickListener(LearningDetailsFragment learningDetailsFragment, int i) {
        this.position = i;
        this.fragment = learningDetailsFragment;
    }

    public final void onClick(View view) {
        int i = this.position;
        LearningDetailsFragment learningDetailsFragment = this.fragment;
        OnBackPressedDispatcher onBackPressedDispatcher = null;
        boolean z = false;
        // 0: close, 1: previous page, otherwise: next page (closing after the last one)
        switch (i) {
            case 0:
                ComponentActivity activity = learningDetailsFragment.getActivity();
                // Back is pressed only when an activity is attached and its dispatcher is
                // non-null; otherwise the click does nothing.
                if (!(activity == null || (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) == null)) {
                    onBackPressedDispatcher.onBackPressed();
                    return;
                }
                return;
            case 1:
                int i2 = learningDetailsFragment.currentPosition;
                // Clamped at zero: from page 0 the position stays 0 and setCurrentItem(0)
                // re-selects the first page.
                if (i2 != 0) {
                    learningDetailsFragment.currentPosition = i2 - 1;
                }
                learningDetailsFragment.getBinding().viewPager.setCurrentItem(learningDetailsFragment.currentPosition);
                return;
            default:
                learningDetailsFragment.currentPosition++;
                List<LectureItem> list = BuildFlags.lectures;
                // Example: with 5 lectures and currentPosition 4, the increment gives 5, which
                // equals the size, so back is pressed. setCurrentItem(5) still runs afterwards. A
                // null list never triggers the back press.
                if (list != null && learningDetailsFragment.currentPosition == list.size()) {
                    z = true;
                }
                if (z) {
                    ComponentActivity activity2 = learningDetailsFragment.getActivity();
                    if (!(activity2 == null || (onBackPressedDispatcher = activity2.getOnBackPressedDispatcher()) == null)) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                learningDetailsFragment.getBinding().viewPager.setCurrentItem(learningDetailsFragment.currentPosition);
                return;
        }
    }
}
