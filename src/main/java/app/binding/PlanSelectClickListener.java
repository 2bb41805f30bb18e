/*
 * Handles taps on the billing period options of a membership plan card: action 0 picks one month,
 * 1 picks three months and any other value picks six months. Each tap stores the period on the
 * MembershipSelection and looks up the matching MembershipProduct by key among the account
 * manager's products. It stores that product on the selection and on the activity's basicSelection
 * or plusSelection, then restyles the card through applyPlanStyles. MembershipClickListener later
 * buys the pick stored on the activity.
 */
package app.binding;

import android.view.View;

import co.priveria.admin.autoshkolla.architecture.activities.mix.MembershipActivity;
import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct;

import app.binding2.MembershipBinding2;
import app.catalog.PremiumProduct;
import intrinsics.KotlinIntrinsics;

import java.util.Iterator;

public final class PlanSelectClickListener implements View.OnClickListener {
    /**
     * Changed on every tap; its isSelected flag decides whether the basic or the plus product
     * family is used.
     */
    public final MembershipSelection item;
    public final MembershipActivity activity;
    public final MembershipBinding2 binding;
    /**
     * Fixed per button; 2 and any larger value both mean six months.
     */
    public final int action;

    public PlanSelectClickListener(MembershipSelection membershipSelection, MembershipActivity membershipActivity, MembershipBinding2 membershipBinding, int i) {
        this.action = i;
        this.item = membershipSelection;
        this.activity = membershipActivity;
        this.binding = membershipBinding;
    }

    public void onClick(View view) {
        int i = this.action;
        MembershipBinding2 membershipBinding = this.binding;
        MembershipActivity membershipActivity = this.activity;
        MembershipSelection item = this.item;
        switch (i) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(item, "$item");
                KotlinIntrinsics.checkNotNullParameter(membershipActivity, "this$0");
                KotlinIntrinsics.checkNotNullParameter(membershipBinding, "$this_with");
                // The period is written before the lookup, so it changes even when no product
                // matches.
                BillingPeriod billingPeriod = BillingPeriod.MONTHLY;
                KotlinIntrinsics.checkNotNullParameter(billingPeriod, "<set-?>");
                item.period = billingPeriod;
                // isSelected true picks the basic family and false picks the plus family; for
                // example, action 0 with isSelected false looks for the key of PREMIUM_PLUS_MONTH.
                PremiumProduct type = item.isSelected ? PremiumProduct.PREMIUM_BASIC_MONTH : PremiumProduct.PREMIUM_PLUS_MONTH;
                Object candidate;
                // A linear scan that keeps the first product whose key equals the wanted key;
                // later duplicates are ignored, and an empty list or no match leaves candidate
                // null.
                Iterator it = membershipActivity.getBaseAccountManager().products.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    } else {
                        candidate = it.next();
                        if (KotlinIntrinsics.areEqual(((MembershipProduct) candidate).getKey(), type.getKey())) {
                            break;
                        }
                    }
                }
                // A null result is still stored, which clears any earlier pick, so a later
                // purchase tap for that family does nothing.
                MembershipProduct membershipProduct = (MembershipProduct) candidate;
                item.selectedProduct = membershipProduct;
                if (item.isSelected) {
                    membershipActivity.basicSelection = membershipProduct;
                } else {
                    membershipActivity.plusSelection = membershipProduct;
                }
                // Styling runs last so that it sees the new period and product.
                MembershipActivity.applyPlanStyles(membershipActivity, membershipBinding, item);
                return;
            case 1:
                KotlinIntrinsics.checkNotNullParameter(item, "$item");
                KotlinIntrinsics.checkNotNullParameter(membershipActivity, "this$0");
                KotlinIntrinsics.checkNotNullParameter(membershipBinding, "$this_with");
                BillingPeriod billingPeriod2 = BillingPeriod.MONTHLY3;
                KotlinIntrinsics.checkNotNullParameter(billingPeriod2, "<set-?>");
                item.period = billingPeriod2;
                // Example: action 1 with isSelected true looks for the key of PREMIUM_BASIC_3MONTH
                // and, if it is found, sets basicSelection.
                PremiumProduct type2 = item.isSelected ? PremiumProduct.PREMIUM_BASIC_3MONTH : PremiumProduct.PREMIUM_PLUS_3MONTH;
                Object candidate2;
                Iterator it2 = membershipActivity.getBaseAccountManager().products.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        candidate2 = null;
                        break;
                    } else {
                        candidate2 = it2.next();
                        if (KotlinIntrinsics.areEqual(((MembershipProduct) candidate2).getKey(), type2.getKey())) {
                            break;
                        }
                    }
                }
                MembershipProduct membershipProduct2 = (MembershipProduct) candidate2;
                item.selectedProduct = membershipProduct2;
                if (item.isSelected) {
                    membershipActivity.basicSelection = membershipProduct2;
                } else {
                    membershipActivity.plusSelection = membershipProduct2;
                }
                MembershipActivity.applyPlanStyles(membershipActivity, membershipBinding, item);
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(item, "$item");
                KotlinIntrinsics.checkNotNullParameter(membershipActivity, "this$0");
                KotlinIntrinsics.checkNotNullParameter(membershipBinding, "$this_with");
                // Default branch: every action other than 0 and 1 selects six months.
                BillingPeriod billingPeriod3 = BillingPeriod.MONTHLY6;
                KotlinIntrinsics.checkNotNullParameter(billingPeriod3, "<set-?>");
                item.period = billingPeriod3;
                PremiumProduct type3 = item.isSelected ? PremiumProduct.PREMIUM_BASIC_6MONTH : PremiumProduct.PREMIUM_PLUS_6MONTH;
                Object candidate3;
                Iterator it3 = membershipActivity.getBaseAccountManager().products.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        candidate3 = null;
                        break;
                    } else {
                        candidate3 = it3.next();
                        if (KotlinIntrinsics.areEqual(((MembershipProduct) candidate3).getKey(), type3.getKey())) {
                            break;
                        }
                    }
                }
                MembershipProduct membershipProduct3 = (MembershipProduct) candidate3;
                item.selectedProduct = membershipProduct3;
                if (item.isSelected) {
                    membershipActivity.basicSelection = membershipProduct3;
                } else {
                    membershipActivity.plusSelection = membershipProduct3;
                }
                MembershipActivity.applyPlanStyles(membershipActivity, membershipBinding, item);
                return;
        }
    }
}
