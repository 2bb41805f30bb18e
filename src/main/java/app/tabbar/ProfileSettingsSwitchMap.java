/*
 * Maps SettingsSection ordinals to ProfileActivity's case numbers from one ordered list rather
 * than a statement per constant, built once when the class loads.
 */
package app.tabbar;

import app.catalog.SettingsSection;

// Ordinal lookup table for ProfileActivity's switch over SettingsSection
public abstract class ProfileSettingsSwitchMap {
    public static final int[] $SwitchMap$app$catalog$SettingsSection;

    static {
        // Case numbers 1 to 11 are the start destinations in ProfileActivity's switch, in its order.
        SettingsSection[] sections = {
                SettingsSection.PROFILE, SettingsSection.NOTIFICATIONS, SettingsSection.VIBRATIONS,
                SettingsSection.EDIT_PROFILE, SettingsSection.TROPHIES, SettingsSection.REPORT,
                SettingsSection.QUESTION_BOOKMARKS, SettingsSection.LECTURE_BOOKMARKS, SettingsSection.APPEARANCE,
                SettingsSection.GIFT_CARD, SettingsSection.MEMBERSHIPS
        };
        int[] map = new int[SettingsSection.values().length];
        // i + 1 keeps 0 free for sections not listed: PROFILE, first, gets 1 and MEMBERSHIPS,
        // eleventh, gets 11. A section listed twice would keep its later number.
        for (int i = 0; i < sections.length; i++) {
            map[sections[i].ordinal()] = i + 1;
        }
        $SwitchMap$app$catalog$SettingsSection = map;
    }
}
