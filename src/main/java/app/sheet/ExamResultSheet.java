/*
 * Shows a finished exam's result in a bottom sheet. It displays the number of incorrectly answered
 * questions, the formatted duration, a pass or fail message coloured green or red, and a
 * five-column grid of every question drawn by QuestionResultAdapter. The framework calls the steps
 * in order: onCreate picks the theme, onCreateView sets a show listener on the dialog and inflates
 * the binding, and onViewCreated fills the views from the Exam given to the constructor. Back
 * presses and outside taps cannot close the sheet, and its two buttons get ResultClickListener
 * instances with selectors 0 and 1.
 */
package app.sheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ExamResultBinding;
import app.common.AppContextHolder;
import intrinsics.KotlinIntrinsics;
import app.questionnaire.ui.QuestionResultAdapter;
import app.dialog.DialogHelper;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public final class ExamResultSheet extends BottomSheetDialogFragment {
    /**
     * Passed to setStyle as the style flag; 0 is the value of DialogFragment.STYLE_NORMAL, so only
     * the theme changes the look.
     */
    public static final int DEFAULT_STYLE = 0;
    public final Exam exam;
    /**
     * Set in onCreateView and read by every later step; each read is null-checked and goes through
     * throwUninitialized if the binding was never set.
     */
    public ExamResultBinding resultBinding;
    /**
     * Created once per sheet, then attached to the grid and given the questions in onViewCreated.
     */
    public final QuestionResultAdapter questionAdapter;
    public BottomSheetBehavior behavior;

    public ExamResultSheet(Exam item) {
        super();
        KotlinIntrinsics.checkParameterNotNull(item, "item");
        this.exam = item;
        this.questionAdapter = new QuestionResultAdapter(R.layout.item_question_result, new AppContextHolder(0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, or the bottom sheet theme is not
        // applied to it.
        this.setStyle(DEFAULT_STYLE, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkParameterNotNull(inflater, "inflater");
        // getDialog is null when the fragment is not shown as a dialog, so the show listener is
        // only set when a dialog exists, and before it is shown so the show event reaches it.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            BottomSheetShowListener listener = new BottomSheetShowListener(dialog, this, 4);
            dialog.setOnShowListener(listener);
        }

        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_health_exam_result, container, false);
        KotlinIntrinsics.checkExpressionNotNull(inflated, "inflate(...)");
        this.resultBinding = (ExamResultBinding) inflated;
        ViewDataBinding createdBinding = this.resultBinding;
        if (createdBinding == null) {
            // throwUninitialized reports the unset binding, and the throw null after it makes sure
            // the branch can never fall through with a null value.
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        } else {
            // Binding to the view lifecycle rather than the fragment's lets observable data in the
            // layout stop updating once the view is destroyed.
            createdBinding.setLifecycleOwner(this.getViewLifecycleOwner());
            ViewDataBinding rootBinding = this.resultBinding;
            if (rootBinding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            } else {
                View root = rootBinding.getRoot();
                KotlinIntrinsics.checkExpressionNotNull(root, "getRoot(...)");
                return root;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ExamResultBinding countBinding = this.resultBinding;
        if (countBinding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        } else {
            // Only questions whose isQuestionCorrect is false are counted; for example, 30
            // questions with 26 correct give a list of 4 and the label shows "4", while an exam
            // with no questions shows "0".
            Iterable<Question> questions = (Iterable) this.exam.getQuestions();
            ArrayList<Question> wrongQuestions = new ArrayList<>();
            for (Question question : questions) {
                if (!question.isQuestionCorrect()) {
                    wrongQuestions.add(question);
                }
            }

            String wrongCount = String.valueOf(wrongQuestions.size());
            countBinding.textWrongCount.setText(wrongCount);
            ExamResultBinding durationBinding = this.resultBinding;
            if (durationBinding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            } else {
                String duration = DialogHelper.formatDuration(this.exam.getDuration());
                durationBinding.textDuration.setText(duration);
                ExamResultBinding stateBinding = this.resultBinding;
                if (stateBinding == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                } else {
                    // The same getHasSuccess flag chooses both this message and the text colour
                    // below, so the two always agree.
                    stateBinding.textExamState.setText(this.exam.getHasSuccess() ? "Urime,\nkeni kaluar" : "Nuk keni kaluar,\nprovoni përsëri!");
                    ExamResultBinding colorBinding = this.resultBinding;
                    if (colorBinding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    } else {
                        TextView textExamState = colorBinding.textExamState;
                        KotlinIntrinsics.checkExpressionNotNull(textExamState, "textExamState");
                        com.bumptech.glide.AppHelpers.setTextColor(textExamState,
                                this.exam.getHasSuccess() ? android.R.color.holo_green_light : android.R.color.holo_red_light);
                        ExamResultBinding listBinding = this.resultBinding;
                        if (listBinding == null) {
                            KotlinIntrinsics.throwUninitialized("binding");
                            throw null;
                        } else {
                            RecyclerView recycler = listBinding.recyclerQuestions;
                            Context context = recycler.getContext();
                            // With five columns the grid wraps every five questions: 30 questions
                            // fill six rows, and 32 fill seven with the last row holding two.
                            recycler.setLayoutManager(new GridLayoutManager(context, 5));
                            recycler.setHasFixedSize(true);
                            // With nested scrolling off, the grid does not take part in nested
                            // scrolling with the sheet around it.
                            recycler.setNestedScrollingEnabled(false);
                            QuestionResultAdapter adapter = this.questionAdapter;
                            recycler.setAdapter(adapter);
                            // The adapter gets the full question list, not only the incorrect ones
                            // counted above.
                            adapter.setItems(this.exam.getQuestions());
                            // setCancelable(false) stops back presses from closing the sheet, and
                            // the dialog flag stops taps outside it, so the sheet stays open until
                            // it is dismissed from code.
                            this.setCancelable(false);
                            Dialog dialog = this.getDialog();
                            if (dialog != null) {
                                dialog.setCanceledOnTouchOutside(false);
                            }

                            ExamResultBinding primaryBinding = this.resultBinding;
                            if (primaryBinding == null) {
                                KotlinIntrinsics.throwUninitialized("binding");
                                throw null;
                            } else {
                                // Selector 0 goes to the primary button and 1 to the secondary;
                                // ResultClickListener decides what each one does.
                                ResultClickListener primaryListener = new ResultClickListener(this, 0);
                                primaryBinding.buttonPrimary.setOnClickListener(primaryListener);
                                ExamResultBinding secondaryBinding = this.resultBinding;
                                if (secondaryBinding == null) {
                                    KotlinIntrinsics.throwUninitialized("binding");
                                    throw null;
                                } else {
                                    ResultClickListener secondaryListener = new ResultClickListener(this, 1);
                                    secondaryBinding.buttonSecondary.setOnClickListener(secondaryListener);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
