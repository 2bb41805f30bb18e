/*
 * Names the keys for values passed between screens in intents and bundles. Callers use the
 * constant's name as the key string, as TabBarActivity does with HIDE_BASIC_PAYMENT.name and
 * MEMBERSHIP_CATEGORY.name.
 */
package app.ui2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BundleKey {
    EXAMS_DIRECTION,
    LEARNING_DIRECTION,
    PROFILE_DIRECTION,
    GAME_DIRECTION,
    HEALTH_DIRECTION,
    EXERCISE_DIRECTION,
    SELECTED_TAB_ID,
    EXAM_MODEL,
    EXAM_IS_RANDOM,
    LECTURE_ITEM,
    TROPHY_MODEL,
    TROPHY_IS_WINING,
    TROPHY_IS_COLLECTED,
    PAYMENT_URL,
    HIDE_BASIC_PAYMENT,
    HIDE_PLUS_PAYMENT,
    PAYMENT_SELECTED_PRODUCT,
    LECTURE_ITEM_POSITION,
    FULL_IMAGE_URL,
    MEMBERSHIP_CATEGORY;
    
    /**
     * Built once when the enum loads, so getEntries returns the same list object on every call
     * instead of copying values() each time.
     */
    private static final EnumEntries $entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $entries;
    }
}
