/*
 * Shows an exam's rules before it starts. onViewCreated parses the Exam JSON from the host
 * activity's intent and writes the duration in minutes, the question count and the pass rate into
 * the layout. It then picks a description, icon and footer visibility from the exam's license
 * category. Nothing from the exam is shown if the activity, intent or extra is missing or blank,
 * or if parsing yields null; setupListeners attaches the start button's handler.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.exams;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding2.ExamIntroBaseBinding;
import app.catalog.LicenseCategory;
import app.exam.HiltInstructionsFragment;
import app.ui2.BundleKey;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam;

import coroutine.job.DataBindingUtil2;

import kotlin.text.StringsKt;

import intrinsics.KotlinIntrinsics;

import com.google.gson.Gson;

public final class ExamInstructionsFragment extends HiltInstructionsFragment {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Binding
     */
    public ExamIntroBaseBinding binding;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflates fragment_exam_instructions as ExamIntroBaseBinding; using the view's lifecycle
        // owner means binding updates stop when the view is destroyed.
        binding = (ExamIntroBaseBinding)
                DataBindingUtil2.inflate(inflater, "inflater", inflater, R.layout.fragment_exam_instructions, container, false, "inflate(...)");
        binding.setLifecycleOwner(getViewLifecycleOwner());
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding != null) {
            View root = viewDataBinding.getRoot();
            KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            Intent intent = fragmentActivity.getIntent();
            if (intent != null) {
                String str = intent.getStringExtra(BundleKey.EXAM_MODEL.name());
                // With a blank or missing extra there is no exam, and the text views keep whatever
                // the layout defines.
                if (!(str == null || StringsKt.isBlank(str))) {
                    Exam exam = (Exam) new Gson().fromJson(str, Exam.class);
                    if (exam != null) {
                        ExamIntroBaseBinding examIntroBaseBinding = binding;
                        if (examIntroBaseBinding != null) {

                            // Set exam duration.
                            String string = "Koh\u00ebzgjatja e testit \u00ebsht\u00eb " + exam.getExamDuration() / 60 + " minuta.";
                            // The duration is split with integer division by 60, e.g. 1530 seconds
                            // shows 25 minutes, so a remainder under a minute is dropped.
                            examIntroBaseBinding.durationTextView.setText(string);

                            // Set questions length.
                            String string2 = "Testi p\u00ebrmban " + exam.getQuestions().size() + " pyetje.";
                            examIntroBaseBinding.questionsCountTextView.setText(string2);

                            // Set pass rate
                            String string3 = "Kalueshm\u00ebria e testit \u00ebsht\u00eb " + exam.getPassedValue() + "%.";
                            // getPassedValue() is written as-is followed by a percent sign, e.g.
                            // 80 reads as 80%.
                            examIntroBaseBinding.passRateTextView.setText(string3);

                            // KC1/KD1 and KC2/KD2 are tested separately; any other category, such
                            // as B, falls through to the general questions text.
                            boolean is_kc1_kd1 = exam.getLearnCategory() == LicenseCategory.KC1 ||
                                    exam.getLearnCategory() == LicenseCategory.KD1;

                            boolean is_kc2_kd2 = exam.getLearnCategory() == LicenseCategory.KC2 ||
                                    exam.getLearnCategory() == LicenseCategory.KD2;

                            // Set description
                            String desc = getString(
                                    is_kc1_kd1 ?
                                            R.string.instruction_desc_kc1_kd1 :
                                            is_kc2_kd2 ?
                                                    R.string.instruction_desc_kc2_kd2 :
                                                    R.string.instruction_desc_questions
                            );
                            examIntroBaseBinding.descriptionTextView.setText(desc);

                            // Set icon based on conditions
                            int icon = is_kc1_kd1 ?
                                    R.drawable.ic_check_rounded :
                                    is_kc2_kd2 ?
                                            R.drawable.ic_report_filled :
                                            R.drawable.ic_check_rounded;
                            // Only KC2/KD2 get ic_report_filled; KC1/KD1 and every other category
                            // share ic_check_rounded.
                            examIntroBaseBinding.iconImageView.setImageResource(icon);

                            // Show the footer only for category B
                            View view2 = examIntroBaseBinding.footerTextView;
                            KotlinIntrinsics.checkNotNullExpressionValue(view2, "footerTextView");
                            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so outside category B the
                            // footer is hidden but still keeps its space in the layout.
                            view2.setVisibility(exam.getLearnCategory() != LicenseCategory.B ? 4 : 0);
                        } else {
                            // Reached only if binding was never set, meaning onViewCreated ran
                            // without a prior onCreateView.
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setupListeners() {
        // Throws instead of attaching the listener if the view has not been inflated yet.
        ExamIntroBaseBinding binding = this.binding;
        if (binding != null) {
            binding.startButton.setOnClickListener(
                    new androidx.navigation.ButtonClickListener(
                            11, this));
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
