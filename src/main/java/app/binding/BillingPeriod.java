/*
 * Lists the billing periods that CDMembershipClickListener sets when a plan button is clicked.
 */
package app.binding;

public enum BillingPeriod {
    MONTHLY,
    MONTHLY3,
    MONTHLY6

}
