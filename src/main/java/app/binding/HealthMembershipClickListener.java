/*
 * Handles clicks on the health membership screen, numbering actions like the CD membership
 * listener. Action 0 buys the selected product, 1 closes the screen, and 2 or any other value
 * opens the payment info sheet. Unlike that listener, it reaches the binding through getBinding()
 * and marks the button with updateButtonState.
 */
package app.binding;

import android.view.View;

import co.priveria.admin.autoshkolla.architecture.activities.mix.HealthMembershipActivity;
import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct;

import app.sheet.PaymentInfoSheet;

import kotlin.jvm.internal.Intrinsics;

public final class HealthMembershipClickListener implements View.OnClickListener {
    public final int action;
    public final HealthMembershipActivity activity;

    public HealthMembershipClickListener(HealthMembershipActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        // This listener never writes selectedProduct; only action 0 reads it.
        switch (this.action) {
            case 0:
                final int initialFlag = HealthMembershipActivity.initialFlag;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                final MembershipProduct mp = this.activity.selectedProduct;
                // A null selectedProduct makes the purchase click do nothing.
                if (mp != null) {
                    final com.google.android.material.button.MaterialButton pb = this.activity.getBinding().packageButton;
                    Intrinsics.checkNotNullExpressionValue(pb, "packageButton");
                    this.activity.updateButtonState(pb, true);
                    // The gift flag is read from shared static state at the moment of the click.
                    this.activity.getViewModel().purchase(mp, com.bumptech.glide.AppHelpers.isGiftPurchase);
                }
                return;

            case 1:
                final int initialFlag1 = HealthMembershipActivity.initialFlag;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                this.activity.finish();
                return;

            case 2:
                final int initialFlag2 = HealthMembershipActivity.initialFlag;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                new PaymentInfoSheet().show(this.activity.getSupportFragmentManager(), "BottomSheet");
                return;

            // Action 3 and any value other than 0 to 2 behave exactly like action 2.
            default:
                final int initialFlag3 = HealthMembershipActivity.initialFlag;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                new PaymentInfoSheet().show(this.activity.getSupportFragmentManager(), "BottomSheet");
        }
    }
}
