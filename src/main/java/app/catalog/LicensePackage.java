/*
 * Maps each of seven license packages to the text and icon shown for it. getEntries lists them in
 * declaration order, and getTitle, getIcon and getDesc each switch on the constant to return a
 * fixed value. The three getters share no state beyond the constant itself, so each can be changed
 * on its own.
 */
package app.catalog;

import co.priveria.admin.autoshkolla.R;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.NoWhenBranchMatchedException;

/**
 * Each constant must appear in the array below and in every switch. A constant left out of a
 * switch makes that getter throw NoWhenBranchMatchedException.
 */
public enum LicensePackage {
    A,
    BASIC,
    PLUS,
    C1,
    C,
    D,
    HEALTH;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES;

    static {
        LicensePackage[] $VALUES;
        // This array sets the order getEntries returns, with A first and HEALTH last; keeping it
        // equal to the declaration order keeps that list and ordinal() in step.
        $VALUES = new LicensePackage[] {
                A, BASIC, PLUS, C1, C, D, HEALTH
        };
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    public final String getTitle() {
        switch (this) {
            // Six titles follow the pattern "Kategoria X - Pako Y"; HEALTH at the end has no
            // category prefix.
            case A:        return "Kategoria A - Pako A";
            case BASIC:    return "Kategoria B - Pako Bazike";
            case PLUS:     return "Kategoria B - Pako Plus";
            case C1:       return "Kategoria C1 - Pako C1";
            case C:        return "Kategoria C - Pako C";
            case D:        return "Kategoria D - Pako D";
            case HEALTH:   return "Pako Shëndeti";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns an int resource id taken from R.drawable, one per constant.
     */
    public final int getIcon() {
        switch (this) {
            case A:        return R.drawable.ic_motobike;
            case BASIC:    return R.drawable.ic_basic;
            case PLUS:     return R.drawable.ic_plus;
            case C1:       return R.drawable.ic_truck_c1;
            case C:        return R.drawable.ic_truck;
            case D:        return R.drawable.ic_bus;
            case HEALTH:   return R.drawable.ic_tab6;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final String getDesc() {
        // A, PLUS, C1, C and D share one sentence that differs only in the category letter, while
        // BASIC and HEALTH each have their own shorter text.
        switch (this) {
            case A:        return "I gjithë materiali i nevojshëm për kategorinë A";
            case BASIC:    return "Vetëm testet";
            case PLUS:     return "I gjithë materiali i nevojshëm për kategorinë B";
            case C1:       return "I gjithë materiali i nevojshëm për kategorinë C1";
            case C:        return "I gjithë materiali i nevojshëm për kategorinë C";
            case D:        return "I gjithë materiali i nevojshëm për kategorinë D";
            case HEALTH:   return "Ndihma e parë në rast të aksidentit.";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
