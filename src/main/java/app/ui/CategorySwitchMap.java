/*
 * Holds the same table as CategoryMapHolder, built once at class load: RELOAD_PROFILE maps to 1,
 * CATEGORY_CHANGED to 2 and everything else to 0.
 */
package app.ui;

import app.catalog.EventType;

// Ordinal lookup table for switches over EventType.
public abstract class CategorySwitchMap {
    public static final int[] $SwitchMap$app$catalog$EventType;

    static {
        int[] map = new int[EventType.values().length];
        // If this constant is absent at run time, the catch leaves its slot at 0 and
        // initialization still completes.
        try {
            map[EventType.RELOAD_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[EventType.CATEGORY_CHANGED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$catalog$EventType = map;
    }
}
