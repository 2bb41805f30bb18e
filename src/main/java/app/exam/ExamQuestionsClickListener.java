/*
 * Handles the four buttons of the exam question review screen, with one listener class whose type
 * code picks the action at click time. Type 0 goes back through the activity's back dispatcher.
 * Type 1 shows an information dialog whose text depends on the license category of the exam held
 * in the static resultExam field. Type 2 steps to the previous question, and any other code steps
 * forward or, on the last question, goes back. The fragment's currentPosition field is written
 * first and the pager is then moved to it, so the two stay in step.
 */
package app.exam;

import android.app.AlertDialog;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.catalog.LicenseCategory;
import app.dialog.DialogHelper;

import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamQuestionsResultFragment;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

public final class ExamQuestionsClickListener implements View.OnClickListener {
    public final ExamQuestionsResultFragment fragment;
    /**
     * Chosen by whoever creates the listener; values 0 to 2 have their own branch, and every other
     * value acts as the next button.
     */
    public final int type;

    public ExamQuestionsClickListener(ExamQuestionsResultFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ExamQuestionsResultFragment fragment = this.fragment;
        int type = this.type;
        switch (type) {
            // A back press, unlike finishing the activity, lets the dispatcher run any registered
            // callbacks before the screen is left.
            case 0: {
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
            }
            case 1: {
                // An empty list has no current question, so nothing is shown; the pager position
                // is read only when there is a question to index.
                if (!fragment.questions.isEmpty()) {
                    int currentItem = fragment.getBinding().questionPager.getCurrentItem();
                    Question question = (Question) fragment.questions.get(currentItem);
                    // The exam comes from a static field set before this screen opened; if the
                    // exam or its category is null, no dialog appears.
                    Exam exam = k5.k_2.resultExam;
                    if (exam != null) {
                        LicenseCategory learnCategory = exam.getLearnCategory();
                        if (learnCategory != null) {
                            String message;
                            int number;
                            StringBuilder builder;
                            // For categories A, B, C1, C and D the message ends with the
                            // question's number, so number 17 gives a text ending in 17 followed
                            // by a period. KC1 and KC2 share one fixed text without a number, as
                            // do KD1 and KD2. Any other category gets an empty message that is
                            // still shown.
                            switch (learnCategory) {
                                case A:
                                    number = question.getQNumber();
                                    builder = new StringBuilder("Kjo pyetje \u00ebsht\u00eb PYETJE PROVUESE p\u00ebr dh\u00ebnien e provimit p\u00ebr patent\u00eb shofer p\u00ebr kategorin\u00eb 'A' me kod x");
                                    message = builder.append(number).append(".").toString();
                                    break;
                                case B:
                                    number = question.getQNumber();
                                    builder = new StringBuilder("Kjo pyetje gjindet n\u00eb Pyetjet p\u00ebr dh\u00ebnien e provimit p\u00ebr patent\u00eb shofer p\u00ebr kategorin\u00eb 'B' me num\u00ebr ");
                                    message = builder.append(number).append(".").toString();
                                    break;
                                case C1:
                                    number = question.getQNumber();
                                    builder = new StringBuilder("Kjo pyetje \u00ebsht\u00eb PYETJE PROVUESE p\u00ebr dh\u00ebnien e provimit p\u00ebr patent\u00eb shofer p\u00ebr kategorin\u00eb 'C1' me kod x");
                                    message = builder.append(number).append(".").toString();
                                    break;
                                case C:
                                    number = question.getQNumber();
                                    builder = new StringBuilder("Kjo pyetje \u00ebsht\u00eb PYETJE PROVUESE p\u00ebr dh\u00ebnien e provimit p\u00ebr patent\u00eb shofer p\u00ebr kategorin\u00eb 'C' me kod x");
                                    message = builder.append(number).append(".").toString();
                                    break;
                                case D:
                                    number = question.getQNumber();
                                    builder = new StringBuilder("Kjo pyetje \u00ebsht\u00eb PYETJE PROVUESE p\u00ebr dh\u00ebnien e provimit p\u00ebr patent\u00eb shofer p\u00ebr kategorin\u00eb 'D' me kod x");
                                    message = builder.append(number).append(".").toString();
                                    break;
                                case KC1:
                                case KC2:
                                    message = "Kjo pyetje \u00ebsht\u00eb PYETJE PROVUESE p\u00ebr dh\u00ebnien e \u00c7ertifikimit p\u00ebr Kodin 95 n\u00eb kategorin\u00eb 'C'";
                                    break;
                                case KD1:
                                case KD2:
                                    message = "Kjo pyetje \u00ebsht\u00eb PYETJE PROVUESE p\u00ebr dh\u00ebnien e \u00c7ertifikimit p\u00ebr Kodin 95 n\u00eb kategorin\u00eb 'D'";
                                    break;
                                default:
                                    message = "";
                                    break;
                            }
                            AlertDialog alertDialog = DialogHelper.createDialog(
                                    (android.content.ContextWrapper) fragment.getContext(),
                                    "Informat\u00eb.", message);
                            DialogHelper.showDialog(fragment.getActivity(), alertDialog);
                        }
                    }
                }
                return;
            }
            case 2: {
                int position = fragment.currentPosition;
                // At the first question the position stays 0, but the pager is still set to it.
                if (position != 0) {
                    position--;
                    fragment.currentPosition = position;
                }
                fragment.getBinding().questionPager.setCurrentItem(fragment.currentPosition);
                return;
            }
            default: {
                // On the last question, such as position 9 of 10 questions, the button leaves the
                // screen; otherwise it advances, for example from 3 to 4.
                if (fragment.currentPosition + 1 == fragment.questions.size()) {
                    ComponentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.onBackPressed();
                        }
                    }
                } else {
                    // The field is raised before the pager moves, and the page callback then
                    // writes the same value again.
                    fragment.currentPosition++;
                    fragment.getBinding().questionPager.setCurrentItem(fragment.currentPosition);
                }
                return;
            }
        }
    }
}
