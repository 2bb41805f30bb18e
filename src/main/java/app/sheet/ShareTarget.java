/*
 * Lists four share targets; getEntries returns them as an EnumEntries list built from values(), in
 * declaration order.
 */
package app.sheet;

import kotlin.enums.EnumEntriesKt;

public enum ShareTarget {
    OTHER,
    FRIENDS,
    DRIVING_SCHOOL,
    SOCIAL_MEDIA;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
