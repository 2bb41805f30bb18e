package app.catalog;

import enums.EnumEntriesFactory;

import enumentries.EntryList;

import errors.UnmatchedCaseException;

public enum PaymentProvider {
    STRIPE,
    PRO_CREDIT;

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    private static final EntryList $ENTRIES;

    static {
        PaymentProvider[] $VALUES;
        $VALUES = new PaymentProvider[] { STRIPE, PRO_CREDIT };
        $ENTRIES = EnumEntriesFactory.entriesOf($VALUES);
    }

    /**
     * Returns a lowercase key, not the constant name, so valueOf cannot parse this output:
     * valueOf("stripe") throws IllegalArgumentException.
     */
    @Override
    public String toString() {
        switch (this) {
            case STRIPE:     return "stripe";
            case PRO_CREDIT: return "pro_credit";
            default:
                throw new UnmatchedCaseException(null);
        }
    }
}
