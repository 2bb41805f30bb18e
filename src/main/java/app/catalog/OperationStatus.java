package app.catalog;

import l5.Assertions;

import u8.EnumEntries;

public enum OperationStatus {
    COMPLETED, FAILED, NONE;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries entries = Assertions.enumEntries(values());
    public static EnumEntries getEntries() { return entries; }
}
