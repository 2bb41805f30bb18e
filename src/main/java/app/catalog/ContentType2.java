package app.catalog;

import enums.EnumEntriesFactory;

import enumentries.EntryList;

import errors.UnmatchedCaseException;

public enum ContentType2 {
    EXAMS,
    QUESTIONS,
    ALL;

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    private static final EntryList $ENTRIES;

    static {
        ContentType2[] $VALUES;
        $VALUES = new ContentType2[] { EXAMS, QUESTIONS, ALL };
        $ENTRIES = EnumEntriesFactory.entriesOf($VALUES);
    }

    /**
     * Each title is the constant name in lowercase, e.g. ALL gives "all". A constant added without
     * a case here throws UnmatchedCaseException.
     */
    public final String getTitle() {
        switch (this) {
            case EXAMS:     return "exams";
            case QUESTIONS: return "questions";
            case ALL:       return "all";
            default:
                throw new UnmatchedCaseException(null);
        }
    }
}
