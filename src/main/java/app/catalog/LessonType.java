/*
 * Two lesson kinds, game and instructions; getEntries returns them as a list cached at class load.
 */
package app.catalog;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LessonType {
    GAME, INSTRUCTIONS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() { return entries; }
}
