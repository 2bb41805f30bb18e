/*
 * Maps EventType ordinals to small case numbers: PAYMENT_COMPLETED to 1, PAYMENT_CANCELLED to 2,
 * PAYMENT_DECLINED to 3, and every other event to 0. Each store sits in its own try, so a constant
 * missing at run time only leaves its slot at 0.
 */
package app.binding;

import app.catalog.EventType;

abstract public class PaymentSwitchMap {
    public static final int[] $SwitchMap$app$catalog$PaymentStatus;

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
    }
}
