/*
 * Holds a lookup array, built once when the class loads, for switch statements over EventType.
 */
package app.binding;

import app.catalog.EventType;

// Maps each payment event to its switch case label
public abstract class PaymentStatusSwitchMap {
    public static final int[] $SwitchMap$app$catalog$EventType;

    static {
        // The array is indexed by ordinal: completed gives 1, cancelled gives 2 and declined gives
        // 3, while every other event stays 0 and so reaches the default branch.
        int[] is = new int[EventType.values().length];
        // Each entry is guarded against NoSuchFieldError, so the table still builds if that
        // constant is missing from the EventType present at runtime.
        try {
            is[EventType.PAYMENT_COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[EventType.PAYMENT_CANCELLED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[EventType.PAYMENT_DECLINED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$catalog$EventType = is;
    }
}
