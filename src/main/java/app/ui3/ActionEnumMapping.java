/*
 * Builds two lookup tables, indexed by enum ordinal, that turn enum constants into small case
 * numbers for switch statements. The first table is sized from EventType and sets only
 * RELOAD_PROFILE to 1. The second maps LicenseCategory A, C1, C, D, KC and KD to 1 through 6.
 * Every other slot stays 0.
 */
package app.ui3;

import app.catalog.LicenseCategory;
import app.catalog.EventType;

// Ordinal lookup tables for switches over ProfileEvent and LicenseCategory
public abstract class ActionEnumMapping {
    public static final int[] $SwitchMap$app$catalog$ProfileEvent;
    public static final int[] $SwitchMap$app$catalog$LicenseCategory;

    static {
        int[] profileEventMapping = new int[EventType.values().length];
        // Each assignment sits in its own try so that a constant missing at run time raises
        // NoSuchFieldError for that entry only, leaving its slot at 0 while the rest of the table
        // is still filled.
        try {
            profileEventMapping[EventType.RELOAD_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$catalog$ProfileEvent = profileEventMapping;
        int[] licenseCategoryMapping = new int[LicenseCategory.values().length];
        try {
            licenseCategoryMapping[LicenseCategory.A.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            licenseCategoryMapping[LicenseCategory.C1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            licenseCategoryMapping[LicenseCategory.C.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            licenseCategoryMapping[LicenseCategory.D.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            licenseCategoryMapping[LicenseCategory.KC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            licenseCategoryMapping[LicenseCategory.KD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$catalog$LicenseCategory = licenseCategoryMapping;
    }
}
