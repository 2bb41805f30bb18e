/*
 * Displays a payment information bottom sheet whose only wired control is a close button. onCreate
 * sets the bottom sheet theme, and onCreateView adds a show listener with selector 5 to the dialog
 * and inflates the layout into binding. onViewCreated then hands the close button to a
 * ButtonClickListener created with code 7 and this sheet.
 */
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding2.CloseButtonBindingBase;
import intrinsics.KotlinIntrinsics;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class PaymentInfoSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_STYLE = 0;
    public CloseButtonBindingBase binding;
    public BottomSheetBehavior behavior;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog exists for the theme to take effect.
        this.setStyle(DEFAULT_STYLE, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkParameterNotNull(inflater, "inflater");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Only set when the fragment owns a dialog, because getDialog returns null otherwise.
            BottomSheetShowListener listener = new BottomSheetShowListener(dialog, this, 5);
            dialog.setOnShowListener(listener);
        }

        // Inflated without attaching, because the fragment framework adds the returned root view
        // to the container.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_payment_info, container, false);
        KotlinIntrinsics.checkExpressionNotNull(inflated, "inflate(...)");
        this.binding = (CloseButtonBindingBase) inflated;
        ViewDataBinding createdBinding = this.binding;
        if (createdBinding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        } else {
            // Ties layout data observation to the view's lifecycle rather than the fragment's.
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
        CloseButtonBindingBase closeBinding = this.binding;
        if (closeBinding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        } else {
            // Code 7 is passed through to ButtonClickListener, which chooses its behaviour from
            // it.
            androidx.navigation.ButtonClickListener closeListener = new androidx.navigation.ButtonClickListener(7, this);
            closeBinding.closeButton.setOnClickListener(closeListener);
        }
    }
}
