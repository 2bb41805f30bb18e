/*
 * Handles the button clicks on the CD membership screen, one listener instance per button, with
 * the action number fixed at construction. Action 0 buys the selected product, 1 closes the
 * screen, 2 and 3 open the payment info sheet, and the rest pick the MONTHLY, MONTHLY3 or MONTHLY6
 * plan. Picking a plan writes currentPeriod and selectedProduct on the activity and then calls
 * updateColors(). The purchase action later reads that selectedProduct.
 */
package app.binding;

import android.view.View;

import co.priveria.admin.autoshkolla.architecture.activities.mix.CDMembershipActivity;
import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct;

import app.binding2.BasePremiumDialogBinding;
import app.catalog.PremiumProduct;
import app.sheet.PaymentInfoSheet;

import com.google.android.material.button.MaterialButton;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CDMembershipClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 to 5, including a negative one, reaches the MONTHLY6 branch.
     */
    public final int action;

    public final CDMembershipActivity activity;



    public CDMembershipClickListener(CDMembershipActivity activity, int action) {
        this.action = action;

        this.activity = activity;

    }



    @Override

    public final void onClick(View view) {
        Object element;

        switch (this.action) {

            case 0:

                int defaultValue = CDMembershipActivity.DEFAULT_VALUE;
                // Throws at once if the listener was built with a null activity; every branch
                // begins with this check.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                MembershipProduct product = this.activity.selectedProduct;

                // If nothing is selected, the click does nothing. That covers both no plan clicked
                // yet and a plan lookup that found no matching key.
                if (product != null) {

                    BasePremiumDialogBinding binding = this.activity.binding;
                    // An unset binding raises an uninitialized-property exception here instead of
                    // failing later on a null button.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    MaterialButton button = binding.packageButton;
                    Intrinsics.checkNotNullExpressionValue(button, "packageButton");

                    // The button is updated before the view model's purchase call, so the state
                    // that true sets is already in place when the purchase flow starts.
                    this.activity.updatePackageButton(button, true);
                    // The gift flag is read from shared static state at click time; the listener
                    // does not store it.
                    this.activity.getViewModel().purchase(product, com.bumptech.glide.AppHelpers.isGiftPurchase);
                }

                return;



        case 1:

            int defaultValue1 = CDMembershipActivity.DEFAULT_VALUE;

            Intrinsics.checkNotNullParameter(this.activity, "this$0");

            // Closes the screen without setting any result.
            this.activity.finish();

            return;



        case 2:

            int defaultValue2 = CDMembershipActivity.DEFAULT_VALUE;

            Intrinsics.checkNotNullParameter(this.activity, "this$0");

            // Actions 2 and 3 do the same thing: they create a new PaymentInfoSheet on each click
            // and show it under the tag BottomSheet.
            new PaymentInfoSheet().show(this.activity.getSupportFragmentManager(), "BottomSheet");

            return;



        case 3:

            int defaultValue3 = CDMembershipActivity.DEFAULT_VALUE;

            Intrinsics.checkNotNullParameter(this.activity, "this$0");

            new PaymentInfoSheet().show(this.activity.getSupportFragmentManager(), "BottomSheet");

            return;



        case 4:

            int defaultValue4 = CDMembershipActivity.DEFAULT_VALUE;

            Intrinsics.checkNotNullParameter(this.activity, "this$0");

            // The period is set before the lookup, so it changes even when no product matches.
            this.activity.currentPeriod = BillingPeriod.MONTHLY;

            // Runs a linear search over activity.products for the first product whose key equals
            // monthlyType's key. When keys repeat, the order of the list decides which product
            // wins.
            Iterator iterator = this.activity.products.iterator();



            while (true) {

                if (iterator.hasNext()) {

                    element = iterator.next();

                    PremiumProduct monthlyType = this.activity.monthlyType;

                    // areEqual treats nulls as comparable. If monthlyType is null, null is the key
                    // compared, so only a product with a null key matches. Example: with keys m1,
                    // m3, m6 and a monthlyType key of m1, the loop stops on the first product.
                    if (Intrinsics.areEqual(((MembershipProduct) element).getKey(), monthlyType != null ? monthlyType.getKey() : null)) {

                        break;

                    }

                } else {

                    // Reaching the end leaves element null, which clears selectedProduct and makes
                    // action 0 do nothing until a later lookup matches.
                    element = null;

                    break;

                }

            }



            this.activity.selectedProduct = (MembershipProduct) element;

            // Called after both fields are written, so the refresh sees the new period and the new
            // product.
            this.activity.updateColors();

            return;



        case 5:

            int defaultValue5 = CDMembershipActivity.DEFAULT_VALUE;

            Intrinsics.checkNotNullParameter(this.activity, "this$0");

            // Same search as action 4, keyed by threeMonthType. With keys m1, m3, m6 and a
            // threeMonthType key of m3, the loop breaks on the second product.
            this.activity.currentPeriod = BillingPeriod.MONTHLY3;

            Iterator iterator2 = this.activity.products.iterator();



            while (true) {

                if (iterator2.hasNext()) {

                    element = iterator2.next();

                    PremiumProduct threeMonthType = this.activity.threeMonthType;

                    if (Intrinsics.areEqual(((MembershipProduct) element).getKey(), threeMonthType != null ? threeMonthType.getKey() : null)) {

                        break;

                    }

                } else {

                    element = null;

                    break;

                }

            }



            this.activity.selectedProduct = (MembershipProduct) element;

            this.activity.updateColors();

            return;



        default:

            int defaultValue6 = CDMembershipActivity.DEFAULT_VALUE;

            Intrinsics.checkNotNullParameter(this.activity, "this$0");

            // Same search again, keyed by sixMonthType. With keys m1, m3, m6 and a sixMonthType
            // key of m6, the third product is selected.
            this.activity.currentPeriod = BillingPeriod.MONTHLY6;

            Iterator iterator3 = this.activity.products.iterator();



            while (true) {

                if (iterator3.hasNext()) {

                    element = iterator3.next();

                    PremiumProduct sixMonthType = this.activity.sixMonthType;

                    if (Intrinsics.areEqual(((MembershipProduct) element).getKey(), sixMonthType != null ? sixMonthType.getKey() : null)) {

                        break;

                    }

                } else {

                    element = null;

                    break;

                }

            }



            this.activity.selectedProduct = (MembershipProduct) element;

            this.activity.updateColors();

        }

    }

}
