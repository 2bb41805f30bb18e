/*
 * Same scheme for ContentTab in LearningActivity: any constant not set here keeps 0, which matches
 * no numbered case.
 */
package app.tabbar;

import app.catalog.ContentTab;

// Ordinal lookup table for LearningActivity's switch over ContentTab: 1 is DETAILS, 2 CATEGORY; VIDEO stays 0.
public abstract class DetailsCategorySwitchMap {
    public static final int[] $SwitchMap$app$catalog$ContentTab;

    static {
        // Sized from values(), so every ordinal indexes inside the array; with three constants it
        // starts as [0, 0, 0].
        int[] map = new int[ContentTab.values().length];
        try {
            map[ContentTab.DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentTab.CATEGORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$catalog$ContentTab = map;
    }
}
