/*
 * Handles button taps on the membership screen, with action choosing what happens: 0 buys the
 * product picked for the current tab, 1 closes the screen, and 2 or any other value opens the
 * payment info sheet. The product comes from MembershipActivity's selectedTab together with its
 * basicSelection and plusSelection fields. The tab, page and plan listeners keep those fields up
 * to date.
 */
package app.binding;

import android.view.View;

import co.priveria.admin.autoshkolla.architecture.activities.mix.MembershipActivity;
import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct;

import app.binding2.MembershipBinding;
import intrinsics.KotlinIntrinsics;
import app.sheet.PaymentInfoSheet;

import com.google.android.material.button.MaterialButton;

public final class MembershipClickListener implements View.OnClickListener {
    public final int action;
    public final MembershipActivity activity;

    public MembershipClickListener(MembershipActivity activity, int i2) {
        this.action = i2;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        MembershipActivity activity = this.activity;
        switch (action) {
            case 0: {
                int flag = MembershipActivity.initialFlag;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                MembershipProduct selectedProduct;
                // Tab 0 reads the basic pick, and every other tab index reads the plus pick.
                if (activity.selectedTab == 0) {
                    selectedProduct = activity.basicSelection;
                } else {
                    selectedProduct = activity.plusSelection;
                }
                // If nothing is picked on the current tab, the tap does nothing.
                if (selectedProduct != null) {
                    MembershipBinding membershipBinding = activity.binding;
                    // The binding must be set before a purchase tap; if it is not, the
                    // uninitialized-property error path runs and the purchase never starts.
                    if (membershipBinding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MaterialButton packageButton = membershipBinding.packageButton;
                    KotlinIntrinsics.checkNotNullExpressionValue(packageButton, "packageButton");
                    // The button state is switched with true before the purchase starts; the tab
                    // listener later resets it with false.
                    activity.updateButtonState(packageButton, true);
                    activity.getViewModel().purchase(selectedProduct, com.bumptech.glide.AppHelpers.isGiftPurchase);
                }
                return;
            }
            case 1: {
                int flag = MembershipActivity.initialFlag;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 2: {
                int flag = MembershipActivity.initialFlag;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                new PaymentInfoSheet().show(activity.getSupportFragmentManager(), "BottomSheet");
                return;
            }
            // Behaves exactly like action 2.
            default: {
                int flag = MembershipActivity.initialFlag;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                new PaymentInfoSheet().show(activity.getSupportFragmentManager(), "BottomSheet");
                return;
            }
        }
    }
}
