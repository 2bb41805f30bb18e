/*
 * Names eleven settings sections that carry no data or behaviour of their own; getEntries returns
 * them in declaration order, PROFILE first at ordinal 0 and MEMBERSHIPS last at ordinal 10.
 */
package app.catalog;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SettingsSection {
    PROFILE,
    NOTIFICATIONS,
    VIBRATIONS,
    EDIT_PROFILE,
    TROPHIES,
    REPORT,
    QUESTION_BOOKMARKS,
    APPEARANCE,
    LECTURE_BOOKMARKS,
    GIFT_CARD,
    MEMBERSHIPS;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES;

    static {
        SettingsSection[] $VALUES;
        // Keeping this array in declaration order keeps getEntries and ordinal() in step when a
        // section is added.
        $VALUES = new SettingsSection[] {
                PROFILE, NOTIFICATIONS, VIBRATIONS, EDIT_PROFILE,
                TROPHIES, REPORT, QUESTION_BOOKMARKS, APPEARANCE,
                LECTURE_BOOKMARKS, GIFT_CARD, MEMBERSHIPS
        };
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }
}
