/*
 * Handles the buttons of the exam result screen, with a type code picking the action. Type 0
 * closes the activity, 1 shows the pass threshold, and 2 posts a repeat event carrying the exam
 * and then closes. Any other code opens the question review in a new ExamsActivity. Before that
 * review starts, the static resultExam and resultQuestionIndex fields are set, because the review
 * screen's handlers read the exam from there.
 */
package app.exam;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.catalog.EventType;
import app.catalog.ExamScreen;
import app.dialog.DialogHelper;
import app.ui2.BundleKey;

import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ExamsActivity;
import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamResultFragment;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;

public final class ExamResultClickListener implements View.OnClickListener {
    public final ExamResultFragment fragment;
    public final int type;

    public ExamResultClickListener(ExamResultFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ExamResultFragment fragment = this.fragment;
        int type = this.type;
        switch (type) {
            case 0: {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 1: {
                Exam exam = fragment.exam;
                if (exam != null) {
                    exam.getExamPercentage();
                    Context context = fragment.getContext();
                    // The threshold comes from the exam's passed value, so a value of 85 gives a
                    // sentence stating 85%.
                    String message = "P\u00ebr t\u00eb kaluar testin, duhet t\u00eb p\u00ebrgjigjeni t\u00eb pakt\u00ebn " + exam.getPassedValue() + "% t\u00eb pik\u00ebve n\u00eb m\u00ebnyr\u00eb t\u00eb sakt\u00eb.";
                    AlertDialog alertDialog = DialogHelper.createDialog(
                            (android.content.ContextWrapper) context, "Informat\u00eb.", message);
                    DialogHelper.showDialog(fragment.getActivity(), alertDialog);
                }
                return;
            }
            case 2: {
                Exam exam = fragment.exam;
                if (exam != null) {
                    // The event is a two-element list with the event type first, so a subscriber
                    // finds the exam at index 1.
                    org.greenrobot.eventbus.EventBus.getDefault().post(kotlin.collections.CollectionsKt.listOf(EventType.EXAM_REPEAT, exam));
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return;
            }
            default: {
                // Resets the index to the first question before the review activity starts.
                k5.k_2.resultQuestionIndex = 0;
                k5.k_2.resultExam = fragment.exam;
                Intent intent = new Intent(fragment.getContext(), ExamsActivity.class);
                BundleKey bundleKey = BundleKey.EXAMS_DIRECTION;
                // The extra is keyed by the enum constant's name, EXAMS_DIRECTION, and carries the
                // EXAM_QUESTIONS screen value.
                intent.putExtra(bundleKey.name(), ExamScreen.EXAM_QUESTIONS);
                fragment.startActivity(intent);
                return;
            }
        }
    }
}
