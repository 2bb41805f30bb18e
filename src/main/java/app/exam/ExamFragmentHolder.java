/*
 * Wraps an ExamFragment in a final field so the overview dialog receives a reference back to the
 * exam screen.
 */
package app.exam;

import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamFragment;

public final class ExamFragmentHolder {
    public final ExamFragment fragment;

    public ExamFragmentHolder(ExamFragment fragment) {
        this.fragment = fragment;
    }
}
