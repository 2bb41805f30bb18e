/*
 * An OnBackPressedCallback tied to one fragment that finishes that fragment's activity on back.
 */
package exam;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Back on the exam result closes the exams screen, as the toolbar's back button does. */
public final class ExamBackCallback extends OnBackPressedCallback {
    public final Fragment fragment;

    public ExamBackCallback(Fragment fragment) {
        // Passing true enables the callback from the start, so it takes back presses as soon as it
        // is added to a dispatcher.
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        FragmentActivity activity = fragment.getActivity();
        // getActivity is null once the fragment is detached, and back is then consumed with no
        // effect.
        if (activity != null) {
            activity.finish();
        }
    }
}
