/*
 * Routes clicks from the two HealthFragment buttons by index. Index 0 opens the dialer through
 * callEmergency. Any other index builds a dialog with DialogHelper from fixed title and message
 * text, then shows it on the fragment's activity.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import app.dialog.DialogHelper;

import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final HealthFragment owner;

    public ActionClickListener(HealthFragment healthFragment, int i) {
        this.index = i;
        this.owner = healthFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        HealthFragment healthFragment = this.owner;
        // Only 0 is special-cased, so every non-zero index falls to the dialog branch, not just 1.
        switch (i) {
            case 0:
                int i2 = HealthFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(healthFragment, "this$0");
                healthFragment.callEmergency();
                return;
            default:
                int i3 = HealthFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(healthFragment, "this$0");
                AlertDialog dialog = DialogHelper.createDialog((ContextWrapper) healthFragment.getContext(), "Ky është numri i Ndihmës së Shpejtë", "Ju mund ta kontaktoni në rast të ndonjë aksidenti.");
                DialogHelper.show(healthFragment.getActivity(), dialog);
                return;
        }
    }
}
