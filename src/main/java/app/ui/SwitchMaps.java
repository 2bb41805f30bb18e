/*
 * Builds two ordinal-to-case tables at class load: for EventType, RELOAD_PROFILE gets 1 and
 * CATEGORY_CHANGED gets 2; a second table, sized by LicenseCategory, gives B 1, KC 2 and KD 3.
 */
package app.ui;

import app.catalog.EventType;
import app.catalog.LicenseCategory;

// Ordinal lookup tables for switches over EventType and TabType.
public abstract class SwitchMaps {
    public static final int[] $SwitchMap$app$catalog$EventType;
    public static final int[] $SwitchMap$app$catalog$TabType;

    static {
        int[] map = new int[EventType.values().length];
        try {
            map[EventType.RELOAD_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[EventType.CATEGORY_CHANGED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$catalog$EventType = map;
        // Indexed by LicenseCategory ordinals; unlisted constants, and any that are missing at run
        // time, stay 0.
        int[] tabMap = new int[LicenseCategory.values().length];
        try {
            tabMap[LicenseCategory.B.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            tabMap[LicenseCategory.KC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            tabMap[LicenseCategory.KD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$catalog$TabType = tabMap;
    }
}
