/*
 * Handles button taps on the exam screen, with one behaviour per kind: confirm cancellation, step
 * back, step forward or finish, and open the question overview dialog. It reads and writes the
 * ExamFragment's questionIndex and then moves the binding's pager to that index, which keeps the
 * two in step. Finishing compares pendingAnswers, rebuilt by ExamCallbacks on each click, with the
 * exam's question count. When they match, the exam is submitted at once; otherwise a confirmation
 * dialog opens, and its action is an ExamFragmentActions of kind 2.
 */
package app.exam;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog.DialogHelper;
import intrinsics.KotlinIntrinsics;
import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamFragment;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

import java.util.List;

public final class ExamClickListener implements View.OnClickListener {
    public final ExamFragment fragment;
    public final int kind;

    public ExamClickListener(ExamFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // This stays 0 unless the exam, its question list and a matching answered count are all
        // present, so any null leads to the confirmation dialog.
        int allAnswered = 0;
        ExamFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    // ask before cancelling the exam
                    KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                    AlertDialog dialog = DialogHelper.createConfirmationDialog(fragment.getContext(),
                            "A d\u00ebshironi t\u00eb anuloni k\u00ebt\u00eb test?", null, "Jo, vazhdo", "Po, anulo",
                            new ExamFragmentActions(fragment, 0));
                    DialogHelper.showDialog(fragment.getActivity(), dialog);
                    return;
                }
            case 1:
                {
                    // previous question
                    KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                    int index = fragment.questionIndex;
                    // Index 0 is the floor: on the first question, the pager is set to 0 again and
                    // nothing moves.
                    if (index != 0) {
                        index--;
                        fragment.questionIndex = index;
                    }
                    fragment.getBinding().questionsPager.setCurrentItem(fragment.questionIndex);
                    return;
                }
            case 2:
                {
                    // next question, or finish on the last one
                    KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                    // Example: with 30 questions, index 29 is the last one, so 29 + 1 == 30 takes
                    // the finish path; any lower index just advances.
                    if (fragment.questionIndex + 1 == fragment.questions.size()) {
                        Exam exam = fragment.exam;
                        if (exam != null) {
                            List<Question> questions = exam.getQuestions();
                            // Example: 30 questions with 30 answered submits immediately, while 28
                            // answered opens the dialog asking whether to finish anyway.
                            if (questions != null && fragment.pendingAnswers.size() == questions.size()) {
                                allAnswered = 1;
                            }
                        }
                        if (allAnswered != 0) {
                            fragment.submitExam();
                        } else {
                            AlertDialog dialog = DialogHelper.createConfirmationDialog(fragment.getContext(),
                                    "Ju nuk jeni p\u00ebrgjigjur n\u00eb t\u00eb gjitha pyetjet.",
                                    "A d\u00ebshironi t\u00eb p\u00ebrfundoni k\u00ebt\u00eb test?", "Jo, vazhdo",
                                    "Po, p\u00ebrfundo", new ExamFragmentActions(fragment, 2));
                            DialogHelper.showDialog(fragment.getActivity(), dialog);
                        }
                    } else {
                        fragment.questionIndex++;
                        fragment.getBinding().questionsPager.setCurrentItem(fragment.questionIndex);
                    }
                    return;
                }
            default:
                {
                    // show the exam overview dialog
                    KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                    Exam exam = fragment.exam;
                    if (exam != null) {
                        // The holder hands the fragment to the dialog. Nothing opens if exam is
                        // null, the activity is gone or there is no fragment manager.
                        DialogFragment overview = new ExamOverviewDialogFragment(exam.getQuestions(),
                                new ExamFragmentHolder(fragment));
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                // EXAM_OVERVIEW is the tag the fragment manager stores for this
                                // dialog.
                                overview.show(supportFragmentManager, "EXAM_OVERVIEW");
                            }
                        }
                    }
                    return;
                }
        }
    }
}
