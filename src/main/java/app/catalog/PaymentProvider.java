/*
 * Names the two payment providers and gives each a lowercase string form.
 */
package app.catalog;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.NoWhenBranchMatchedException;

public enum PaymentProvider {
    STRIPE,
    PRO_CREDIT;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES;

    static {
        PaymentProvider[] $VALUES;
        $VALUES = new PaymentProvider[] { STRIPE, PRO_CREDIT };
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    /**
     * Because toString is overridden, string concatenation gives "pro_credit" while name() still
     * gives "PRO_CREDIT", and valueOf("stripe") throws IllegalArgumentException since valueOf
     * matches only the uppercase name.
     */
    @Override
    public String toString() {
        switch (this) {
            case STRIPE:     return "stripe";
            case PRO_CREDIT: return "pro_credit";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
