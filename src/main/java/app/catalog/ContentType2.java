package app.catalog;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.NoWhenBranchMatchedException;

public enum ContentType2 {
    EXAMS,
    QUESTIONS,
    ALL;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES;

    static {
        ContentType2[] $VALUES;
        $VALUES = new ContentType2[] { EXAMS, QUESTIONS, ALL };
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    /**
     * Each title is the constant name in lowercase, e.g. ALL gives "all". A constant added without
     * a case here throws NoWhenBranchMatchedException.
     */
    public final String getTitle() {
        switch (this) {
            case EXAMS:     return "exams";
            case QUESTIONS: return "questions";
            case ALL:       return "all";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
