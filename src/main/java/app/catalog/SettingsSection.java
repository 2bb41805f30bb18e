package app.catalog;

import enums.EnumEntriesFactory;

import enumentries.EntryList;

/**
 * Carries no data of its own. Only the constant names and the declared order, which getEntries
 * also exposes, distinguish the sections.
 */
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

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    private static final EntryList $ENTRIES;

    static {
        SettingsSection[] $VALUES;
        $VALUES = new SettingsSection[] {
                PROFILE, NOTIFICATIONS, VIBRATIONS, EDIT_PROFILE,
                TROPHIES, REPORT, QUESTION_BOOKMARKS, APPEARANCE,
                LECTURE_BOOKMARKS, GIFT_CARD, MEMBERSHIPS
        };
        $ENTRIES = EnumEntriesFactory.entriesOf($VALUES);
    }
}
