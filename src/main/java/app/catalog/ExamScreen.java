package app.catalog;

import l5.Assertions;

import u8.EnumEntries;

public enum ExamScreen {
    INSTRUCTIONS, EXAM, EXAM_QUESTIONS;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries entries = Assertions.enumEntries(values());
    public static EnumEntries getEntries() { return entries; }
}
