package app.catalog;

import e1.UnmatchedBranchException;

import l5.Assertions;

import u8.EnumEntries;

public enum HealthExamScreen {
    HEALTH_EXAM_FRAGMENT;

    private static final EnumEntries entries = Assertions.enumEntries(values());
    public static EnumEntries getEntries() { return entries; }

    /**
     * The default branch cannot be reached with the one constant. A constant added without a case
     * throws here.
     */
    public final String getTitle() {
        switch (this) {
            case HEALTH_EXAM_FRAGMENT:
                return "HealthExamFragment";
            default:
                throw new UnmatchedBranchException(null);
        }
    }
}
