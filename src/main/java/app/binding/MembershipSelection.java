/*
 * Holds the three plan products, the chosen product and its selected flag, and a billing period
 * that starts at MONTHLY3.
 */
package app.binding;

import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct;

public final class MembershipSelection {
    public MembershipProduct monthlyProduct;
    public MembershipProduct threeMonthProduct;
    public MembershipProduct sixMonthProduct;
    public boolean isSelected;
    public MembershipProduct selectedProduct;
    public BillingPeriod period = BillingPeriod.MONTHLY3;
}
