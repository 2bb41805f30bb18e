/*
 * Maps LicenseCategory ordinals to case numbers once at class load: B to 1, KD to 2, KC to 3, and
 * all others to 0.
 */
package app.ui;

import app.catalog.LicenseCategory;

// Ordinal lookup table for switches over TabType.
public abstract class TabTypeSwitchMap {
    public static final int[] $SwitchMap$app$catalog$TabType;

    static {
        int[] map = new int[LicenseCategory.values().length];
        try {
            map[LicenseCategory.B.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // KD and KC have swapped numbers compared with SwitchMaps, so case numbers from the
            // two tables are not interchangeable.
            map[LicenseCategory.KD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LicenseCategory.KC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$catalog$TabType = map;
    }
}
