/*
 * Twelve event names covering profile reloads, exam results, payment outcomes, category changes
 * and voucher or pro checks; getEntries returns them as a list cached at class load.
 */
package app.catalog;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EventType {
    RELOAD_PROFILE, EXAM_FINISHED, RESET_EXAMS, PAYMENT_COMPLETED, PAYMENT_CANCELLED, PAYMENT_DECLINED,
    REFRESH_ORDER, CATEGORY_CHANGED, HEALTH_EXAM_REPEAT, EXAM_REPEAT, SHOW_VOUCHER, CHECK_PRO;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() { return entries; }
}
