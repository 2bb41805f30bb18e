/*
 * Shows the part-two exam layout as a cancelable dialog fragment with a light alert theme and a
 * transparent window background. onCreateView inflates the layout and stores the binding, and
 * onViewCreated then uses that binding to attach the close button's click handler, so the two
 * lifecycle calls must run in that order.
 */
package app.redeem;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import app.binding2.AbstractCloseButtonBinding;

import co.priveria.admin.autoshkolla.R;

import coroutine.job.DataBindingUtil2;

import intrinsics.KotlinIntrinsics;

public final class PartTwoExamDialog extends DialogFragment {
    public static final int STYLE_NORMAL = 0;
    public AbstractCloseButtonBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored in a field because onViewCreated reads it later; if it were not
        // set here, that method would fail on a null binding.
        binding = (AbstractCloseButtonBinding) DataBindingUtil2.inflate(inflater, "inflater", inflater,
                co.priveria.admin.autoshkolla.R.layout.dialog_part_two_exam, null, false, "inflate(...)");

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clearing the window background leaves only the inflated layout's own background
                // visible, instead of the default dialog frame behind it.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        View root = binding.getRoot();
        KotlinIntrinsics.checkExpressionNotNull(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both back press and outside touches may close this dialog.
        setCancelable(true);

        // The listener is built from the integer 8 and this fragment; what a click does is decided
        // inside ButtonClickListener.
        binding.closeButton.setOnClickListener(new androidx.navigation.ButtonClickListener(8, this));
    }
}
