package app.sheet;

import l5.e0_2;

public enum ShareTarget {
    OTHER,
    FRIENDS,
    DRIVING_SCHOOL,
    SOCIAL_MEDIA;

    public static u8.a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Computed once when the class loads, from values(); getEntries returns this same instance on
     * every call.
     */
    private static final u8.a_2 $ENTRIES = e0_2.B(values());
}
