/*
 * Six app sections, each mapped through switch getters to an Albanian description, a drawable
 * resource id and an uppercase title. getEntries returns the constants as a list built once at
 * class load in declaration order, so anything that iterates it shows CATEGORIES first and PROFILE
 * last. The three getters share the same six cases, so adding a section means adding a case to
 * each of them.
 */
package app.catalog;

import co.priveria.admin.autoshkolla.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum Section {
    CATEGORIES, EXAM, EXERCISE, LEARNING, GAME, PROFILE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Each getter switches over every constant. A constant added without a case in all three
     * throws NoWhenBranchMatchedException when called. Texts are Albanian display strings.
     */
    public final String getDescription() {
        switch (this) {
            // This text names categories A, B, C, C1 and D only. It is fixed copy and is not built
            // from LicenseCategory.
            case CATEGORIES: return "Aplikacioni ofron literaturë të detajuar dhe të përshtatshëm për patentë shofer për kategoritë A, B, C, C1 dhe D.";
            case EXAM: return "Teste që ju ndihmojnë të përvetësoni njohuritë dhe të vlerësoni veten. Nëse ndjeni nevojë për përmirësim, zgjidhni kategorinë e pyetjeve dhe sfidoni veten deri në pyetjen e fundit.";
            case EXERCISE: return "Aty ku mendoni që keni nevojë për më shumë përkushtim, zgjedh kategorinë e pyetjeve dhe sfido vetën deri në pyetjen e fundit.";
            case LEARNING: return "Mëso detajisht për nocionet, shenjat dhe rregullat e trafikut rrugor.";
            case GAME: return "Zbavitu dhe mëso duke u kyqur në lojë. Mëso dhe përfito nga shpërblime të shumta.";
            case PROFILE: return "Mbaj të shënuara rekordet tua dhe ruaji ato për të parë se sa je gati për patentë shofer.";
            // The default branch is needed for compilation, because a switch statement over every
            // enum constant still does not count as returning on all paths.
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns an int resource id, not a Drawable. The caller must resolve it against resources
     * before display.
     */
    public final int getIcon() {
        switch (this) {
            case CATEGORIES: return R.drawable.ic_documents;
            case EXAM: return R.drawable.ic_intro_exam;
            case EXERCISE: return R.drawable.ic_intro_exercise;
            case LEARNING: return R.drawable.ic_intro_learning;
            case GAME: return R.drawable.ic_intro_game;
            case PROFILE: return R.drawable.ic_intro_profile;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Titles are uppercase display labels, and EXAM and GAME pair two words with an ampersand, for
     * example "LUAJ & MËSO".
     */
    public final String getTitle() {
        switch (this) {
            case CATEGORIES: return "KATEGORITË";
            case EXAM: return "TESTET & PYETJET";
            case EXERCISE: return "PYETJET";
            case LEARNING: return "LITERATURA";
            case GAME: return "LUAJ & MËSO";
            case PROFILE: return "PROFILI";
            default: throw new NoWhenBranchMatchedException();
        }
    }
}
