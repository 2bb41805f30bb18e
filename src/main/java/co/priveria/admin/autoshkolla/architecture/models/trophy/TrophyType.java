/*
 * Enumerates the achievements a user can earn. Each constant maps to a display emoji and a fixed
 * title text through two switches that cover every declared constant. Adding a constant therefore
 * means adding a case to both, or those methods will throw for it.
 */
package co.priveria.admin.autoshkolla.architecture.models.trophy;

import kotlin.NoWhenBranchMatchedException;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TrophyType {
    /**
     * Constant names are lower camel case, so any lookup by name with valueOf must match that case
     * exactly. This differs from Question's type string, which is uppercased first.
     */
    game5questions,
    game20questions,
    game50questions,
    game100questions,
    game300questions,
    game1000questions,
    exam1success,
    exam25success,
    exam50success,
    exam75success,
    examAllsuccess,
    exam10success100,
    questions5,
    questions50,
    questions500,
    questionsAll,
    completeProfile,
    verifyProfile,
    facebookPage,
    facebookGroup,
    instagramPage,
    priveriaPage;

    /**
     * Built once from values(), so getEntries hands out the same immutable list on every call
     * rather than a fresh array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Each constant maps to its own emoji string literal; the method never returns null.
     */
    public final String getEmoji() {
        switch (this) {
            case game5questions:
                return "\ud83d\udca5";
            case game20questions:
                return "\ud83d\udd25";
            case game50questions:
                return "\ud83e\udde8";
            case game100questions:
                return "\ud83d\udcaf";
            case game300questions:
                return "\u2604\ufe0f";
            case game1000questions:
                return "\ud83d\ude80";
            case exam1success:
                return "\ud83d\udeb2";
            case exam25success:
                return "\ud83d\udef5";
            case exam50success:
                return "\ud83d\ude97";
            case exam75success:
                return "\ud83d\ude8c";
            case examAllsuccess:
                return "\ud83c\udfce";
            case exam10success100:
                return "\ud83d\udca8";
            case questions5:
                return "\ud83d\udea6";
            case questions50:
                return "\ud83d\udea7";
            case questions500:
                return "\ud83d\udeb7";
            case questionsAll:
                return "\ud83c\udd7f\ufe0f";
            case completeProfile:
                return "\u2611\ufe0f";
            case verifyProfile:
                return "\u2705";
            case facebookPage:
                return "\ud83d\udce3";
            case facebookGroup:
                return "\ud83d\udd14";
            case instagramPage:
                return "\ud83d\udce2";
            case priveriaPage:
                return "\u2764\ufe0f";
            default:
                // Reached only by a constant that lacks a case above; with every current constant
                // covered it is not hit.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Titles are hard-coded strings rather than resources, so changing the wording or adding a
     * language means editing this switch directly.
     */
    public final String getTitle() {
        switch (this) {
            case game5questions:
                return "LUAJ & MËSO - 5 pyetje të sakta";
            case game20questions:
                return "LUAJ & MËSO - 20 pyetje të sakta";
            case game50questions:
                return "LUAJ & MËSO - 50 pyetje të sakta";
            case game100questions:
                return "LUAJ & MËSO - 100 pyetje të sakta";
            case game300questions:
                return "LUAJ & MËSO - 300 pyetje të sakta";
            case game1000questions:
                return "LUAJ & MËSO - 1000 pyetje të sakta";
            case exam1success:
                return "Test me rezultat pozitiv";
            case exam25success:
                return "25% e testeve të kaluara";
            case exam50success:
                return "50% e testeve të kaluara";
            case exam75success:
                return "75% e testeve të kaluara";
            case examAllsuccess:
                return "Të gjitha teste të kaluara";
            case exam10success100:
                return "10 teste me rezultat 100%";
            case questions5:
                return "PYETJET - 5 pyetje të sakta";
            case questions50:
                return "PYETJET - 50 pyetje të sakta";
            case questions500:
                return "PYETJET - 500 pyetje të sakta";
            case questionsAll:
                return "PYETJET - Të gjitha pyetjet të sakta";
            case completeProfile:
                return "Keni kompletuar profilin";
            case verifyProfile:
                return "Keni verifikuar profilin";
            case facebookPage:
                return "Keni vizituar faqën e DRIVEPREP në Facebook";
            case facebookGroup:
                return "Keni vizituar grupin e DRIVEPREP në Facebook";
            case instagramPage:
                return "Keni vizituar faqën e DRIVEPREP në Instagram";
            case priveriaPage:
                return "Keni vizituar faqën e NOVAWORKS";
            default:
                // Like the emoji switch, this is reached only by a constant with no title case.
                throw new NoWhenBranchMatchedException();
        }
    }
}
