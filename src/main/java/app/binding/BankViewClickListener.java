/*
 * Handles the clicks on the bank payment screen, with one listener per button and the int action
 * choosing what happens: 0 asks the user to confirm cancelling, 1 closes the screen, 2 retries the
 * purchase after a decline, and any other value opens the payment info sheet. Every branch acts on
 * the single BankViewActivity passed in, reading its binding, its view model and its
 * selectedProduct.
 */
package app.binding;

import android.view.View;

import app.activity.ActivityActionLambda;
import intrinsics.KotlinIntrinsics;
import app.dialog.DialogHelper;
import app.sheet.PaymentInfoSheet;

import co.priveria.admin.autoshkolla.architecture.activities.mix.BankViewActivity;
import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct;
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.MembershipViewModel;

public final class BankViewClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; any value other than 0, 1 and 2 falls to the default branch.
     */
    public final int action;
    public final BankViewActivity activity;

    public BankViewClickListener(BankViewActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        BankViewActivity activity = this.activity;
        switch (action) {
            case 0: {
                int flag = BankViewActivity.DEFAULT_FLAG;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog is built with the activity's ActivityActionLambda as its action, so
                // this tap does not close the screen itself; only that action can.
                DialogHelper.show(activity, DialogHelper.createConfirmDialog(activity, "A d\u00ebshironi t\u00eb anuloni?", null, "Jo, vazhdo", "Po, anulo", new ActivityActionLambda(1, activity)));
                return;
            }
            case 1: {
                int flag = BankViewActivity.DEFAULT_FLAG;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 2: {
                int flag = BankViewActivity.DEFAULT_FLAG;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                View declinedLayout = activity.getBinding().declinedLayout;
                KotlinIntrinsics.checkNotNullExpressionValue(declinedLayout, "declinedLayout");
                // 8 is View.GONE, so the decline message is taken out of the layout before the
                // retry starts.
                declinedLayout.setVisibility(8);
                MembershipProduct selectedProduct = activity.selectedProduct;
                // With no product chosen, the tap only hides the message and starts no purchase.
                if (selectedProduct != null) {
                    activity.getViewModel().purchase(selectedProduct, com.bumptech.glide.AppHelpers.isGiftPurchase);
                }
                return;
            }
            default: {
                int flag = BankViewActivity.DEFAULT_FLAG;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                new PaymentInfoSheet().show(activity.getSupportFragmentManager(), "BottomSheet");
                return;
            }
        }
    }
}
