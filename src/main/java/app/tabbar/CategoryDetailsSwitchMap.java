/*
 * Maps each ContentType ordinal to ExercisesActivity's case number, filled once when the class
 * loads; ordinals not set stay 0.
 */
package app.tabbar;

import app.catalog.ContentType;

// Ordinal lookup table for ExercisesActivity's switch over ContentType: 1 is EXERCISE, 2 CATEGORY_DETAILS.
public abstract class CategoryDetailsSwitchMap {
    public static final int[] $SwitchMap$app$catalog$ContentType;

    static {
        int[] map = new int[ContentType.values().length];
        // Catching NoSuchFieldError lets the table build even if a constant is missing at runtime;
        // its slot then stays 0.
        try {
            map[ContentType.EXERCISE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentType.CATEGORY_DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$catalog$ContentType = map;
    }
}
