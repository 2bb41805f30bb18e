/*
 * Translates enum ordinals into small case numbers: each array is indexed by ordinal and holds 1,
 * 2 and so on for the listed constants, and 0 for the rest.
 */
package app.tabbar;

import app.catalog.EventType;
import app.catalog.LicenseCategory;

// Ordinal lookup tables for switches over AppEvent and LicenseCategory
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$catalog$AppEvent;
    /**
     * For example, LicenseCategory.B is not listed, so its slot stays 0 and a switch using this
     * table falls to its default.
     */
    public static final int[] $SwitchMap$app$catalog$LicenseCategory;

    static {
        int[] events = new int[EventType.values().length];
        try {
            // Catching NoSuchFieldError means a constant absent at run time leaves its slot at 0
            // instead of failing class initialization.
            events[EventType.CATEGORY_CHANGED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            events[EventType.CHECK_PRO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$catalog$AppEvent = events;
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
        try {
            categories[LicenseCategory.KC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categories[LicenseCategory.KD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$catalog$LicenseCategory = categories;
    }
}
