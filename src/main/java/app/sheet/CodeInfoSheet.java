/*
 * Shows an information sheet whose only wired control is a close button. onCreateView registers
 * BottomSheetShowListener with kind 1 so the dialog opens expanded with the collapsed state
 * skipped, then inflates fragment_bottom_sheet_code_95_info through data binding, and
 * onViewCreated hands the close button to a shared click listener of kind 5.
 */
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding2.FragmentBottomSheetCodeInfoBinding;

public final class CodeInfoSheet
extends BottomSheetDialogFragment {
    public static final int STYLE_DEFAULT;
    public FragmentBottomSheetCodeInfoBinding binding;
    /**
     * Set by BottomSheetShowListener when the dialog shows; null before that.
     */
    public BottomSheetBehavior behavior;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // STYLE_NORMAL with the app's bottom sheet theme.
        this.setStyle(0, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Kind 1 must match this class, because the listener casts the fragment by kind.
            dialog.setOnShowListener(new BottomSheetShowListener(dialog, this, 1));
        }
        // Inflated without attaching to viewGroup; the fragment places the returned root itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bottom_sheet_code_95_info, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        FragmentBottomSheetCodeInfoBinding created = (FragmentBottomSheetCodeInfoBinding) inflated;
        this.binding = created;
        // Binding observers follow the view lifecycle, not the fragment's.
        created.setLifecycleOwner(this.getViewLifecycleOwner());
        ViewDataBinding current = this.binding;
        if (current == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = current.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentBottomSheetCodeInfoBinding current = this.binding;
        if (current == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Kind 5 selects this sheet's close behaviour inside the shared listener class.
        androidx.navigation.ButtonClickListener listener = new androidx.navigation.ButtonClickListener(5, this);
        current.closeButton.setOnClickListener(listener);
    }

    static {
        STYLE_DEFAULT = 0;
    }
}
