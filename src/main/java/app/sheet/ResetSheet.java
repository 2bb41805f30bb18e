/*
 * Offers reset choices for exams, questions or all content, plus a cancel button. onCreateView
 * inflates the view through DataBindingUtil2, and onViewCreated gives each of the four buttons a
 * ResetSheetClickListener with its own code from 0 to 3. Those listeners either call back into the
 * ProfileFragment stored at construction to show a reset dialog, or dismiss the sheet for cancel.
 * Unlike the other sheets, this one sets no show listener on the dialog.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.binding2.ExamChoiceBindingBase;
import app.screen.ScreenLifecycle;
import intrinsics.KotlinIntrinsics;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.ProfileFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import coroutine.job.DataBindingUtil2;

public final class ResetSheet extends BottomSheetDialogFragment {
    public ExamChoiceBindingBase binding;
    /**
     * The field is final and set once, so every listener created in onViewCreated calls the same
     * fragment.
     */
    public final ScreenLifecycle profileFragment;

    /**
     * The field is typed ScreenLifecycle, but only a ProfileFragment can be stored, which keeps the
     * listener's cast back to ProfileFragment valid.
     */
    public ResetSheet(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The literal 0 is the style flag DialogFragment.STYLE_NORMAL, and setStyle must come
        // before the dialog is created.
        this.setStyle(0, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the framework attaches the
        // returned view. If the layout's binding is not an ExamChoiceBindingBase, this cast throws
        // ClassCastException.
        this.binding = (ExamChoiceBindingBase) DataBindingUtil2.inflate(inflater, "inflater", inflater, R.layout.fragment_reset_bottom_sheet, container, false, "inflate(...)");
        ViewDataBinding createdBinding = this.binding;
        if (createdBinding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        } else {
            // Layout data observation follows the view's lifecycle, not the fragment's.
            createdBinding.setLifecycleOwner(this.getViewLifecycleOwner());
            ViewDataBinding rootBinding = this.binding;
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
        ExamChoiceBindingBase choiceBinding = this.binding;
        if (choiceBinding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        } else {
            // These codes must match the switch in ResetSheetClickListener: 0 is exams, 1 is
            // questions, 2 is all, and 3 falls to its default branch, which dismisses the sheet.
            ResetSheetClickListener examListener = new ResetSheetClickListener(this, 0);
            choiceBinding.examButton.setOnClickListener(examListener);
            choiceBinding = this.binding;
            if (choiceBinding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            } else {
                ResetSheetClickListener questionListener = new ResetSheetClickListener(this, 1);
                choiceBinding.questionButton.setOnClickListener(questionListener);
                choiceBinding = this.binding;
                if (choiceBinding == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                } else {
                    ResetSheetClickListener allListener = new ResetSheetClickListener(this, 2);
                    choiceBinding.allButton.setOnClickListener(allListener);
                    choiceBinding = this.binding;
                    if (choiceBinding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    } else {
                        ResetSheetClickListener cancelListener = new ResetSheetClickListener(this, 3);
                        choiceBinding.cancelButton.setOnClickListener(cancelListener);
                    }
                }
            }
        }
    }
}
