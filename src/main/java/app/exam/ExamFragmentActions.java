/*
 * Wraps one of ExamFragment's actions as a Kotlin Function0 so it can be passed around as a
 * callback, for example to DialogHelper's dialogs. The kind given at construction decides which
 * branch every invoke takes.
 */
package app.exam;

import androidx.fragment.app.FragmentActivity;

import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ExamsActivity;
import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ExamFragment's small actions, chosen by kind: 0 closes the host (cancel dialog), 1 returns the
 * host as ExamsActivity or null, 2 submits the exam (finish dialog), 3 is the delayed start action.
 */
public final class ExamFragmentActions implements Function0 {
    public final ExamFragment fragment;
    public final int kind;

    public ExamFragmentActions(ExamFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Read on every call because the fragment may be detached by then, in which case
        // getActivity returns null.
        FragmentActivity activity = fragment.getActivity();
        switch (kind) {
            case 0:
                // A detached fragment has no host to finish, so nothing happens.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 1:
                // The host is returned only when it is an ExamsActivity; any other host, or none,
                // gives null, so callers must check the result.
                return activity instanceof ExamsActivity ? (ExamsActivity) activity : null;
            case 2:
                // Runs even when the fragment has no host activity at this moment.
                fragment.submitExam();
                return Unit.INSTANCE;
            default:
                // The body of the delayed start action is not in the code; it does nothing here.
                return Unit.INSTANCE;
        }
    }
}
