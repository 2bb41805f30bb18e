/*
 * One health-exam screen whose getTitle returns a fixed tag string. The default branch throws
 * NoWhenBranchMatchedException, so a constant added without its own case fails only when its title
 * is requested.
 */
package app.catalog;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum HealthExamScreen {
    HEALTH_EXAM_FRAGMENT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() { return entries; }

    public final String getTitle() {
        switch (this) {
            case HEALTH_EXAM_FRAGMENT:
                return "HealthExamFragment";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
