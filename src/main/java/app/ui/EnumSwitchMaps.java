/*
 * Builds lookup tables from enum ordinal to a small case number, so switches over EventType and
 * LicenseCategory can work on plain ints.
 */
package app.ui;

import app.catalog.EventType;
import app.catalog.LicenseCategory;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$catalog$AppEvent;
    public static final int[] $SwitchMap$app$catalog$LicenseCategory;

    static {
        // Slots for constants that are not listed stay 0, so they match no assigned case. Each
        // NoSuchFieldError catch keeps the table usable if a listed constant is absent at run
        // time. Example: the slot at RESET_EXAMS's ordinal holds 2.
        int[] eventMap = new int[EventType.values().length];
        try {
            eventMap[EventType.EXAM_FINISHED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[EventType.RESET_EXAMS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[EventType.RELOAD_PROFILE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            eventMap[EventType.CATEGORY_CHANGED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$catalog$AppEvent = eventMap;
        int[] categoryMap = new int[LicenseCategory.values().length];
        try {
            categoryMap[LicenseCategory.KC.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            categoryMap[LicenseCategory.KD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$catalog$LicenseCategory = categoryMap;
    }
}
