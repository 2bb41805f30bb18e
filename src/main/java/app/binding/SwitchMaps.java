/*
 * Builds two lookup arrays indexed by enum ordinal, one for switching on EventType and one for
 * LicenseCategory. The payment array holds the same values as the one in PaymentSwitchMap. Any
 * constant not listed maps to 0. A NoSuchFieldError for a missing constant is swallowed, so the
 * class still loads.
 */
package app.binding;

import app.catalog.LicenseCategory;
import app.catalog.EventType;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$catalog$PaymentStatus;
    public static final int[] $SwitchMap$app$catalog$LicenseCategory;

    static {
        int[] paymentStatuses = new int[EventType.values().length];
        try {
            paymentStatuses[EventType.PAYMENT_COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentStatuses[EventType.PAYMENT_CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentStatuses[EventType.PAYMENT_DECLINED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$catalog$PaymentStatus = paymentStatuses;
        // A gives 1, C1 gives 2, C gives 3 and D gives 4; any other category reads 0, the array's
        // default.
        int[] categories = new int[LicenseCategory.values().length];
        try {
            categories[LicenseCategory.A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categories[LicenseCategory.C1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categories[LicenseCategory.C.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categories[LicenseCategory.D.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$catalog$LicenseCategory = categories;
    }
}
