/*
 * Lists twenty-five premium products and maps each to a lowercase string key through getKey.
 * Products come in groups per package: one with no suffix plus MONTH, 3MONTH and 6MONTH variants,
 * with PREMIUM_HEALTH standing alone. getEntries returns them in declaration order.
 */
package app.catalog;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.NoWhenBranchMatchedException;

public enum PremiumProduct {
    PREMIUM_A,
    PREMIUM_A_MONTH,
    PREMIUM_A_3MONTH,
    PREMIUM_A_6MONTH,
    /**
     * In the BASIC, PLUS, C and D groups the MONTH variant comes last, while in the A and C1
     * groups it comes right after the constant with no suffix, so ordinal() and getEntries order
     * differ by group: PREMIUM_A_MONTH has ordinal 1, one place after PREMIUM_A at 0, but
     * PREMIUM_BASIC_MONTH has ordinal 7, three places after PREMIUM_BASIC at 4.
     */
    PREMIUM_BASIC,
    PREMIUM_BASIC_3MONTH,
    PREMIUM_BASIC_6MONTH,
    PREMIUM_BASIC_MONTH,
    PREMIUM_PLUS,
    PREMIUM_PLUS_3MONTH,
    PREMIUM_PLUS_6MONTH,
    PREMIUM_PLUS_MONTH,
    PREMIUM_C1,
    PREMIUM_C1_MONTH,
    PREMIUM_C1_3MONTH,
    PREMIUM_C1_6MONTH,
    PREMIUM_C,
    PREMIUM_C_3MONTH,
    PREMIUM_C_6MONTH,
    PREMIUM_C_MONTH,
    PREMIUM_D,
    PREMIUM_D_3MONTH,
    PREMIUM_D_6MONTH,
    PREMIUM_D_MONTH,
    /**
     * PREMIUM_HEALTH is the only product with no duration variants, and it ends both the
     * declaration and the getEntries list, at ordinal 24.
     */
    PREMIUM_HEALTH;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES;

    static {
        PremiumProduct[] $VALUES;
        // This array repeats the declaration order exactly; reordering it alone would make
        // getEntries disagree with ordinal().
        $VALUES = new PremiumProduct[] {
                PREMIUM_A,
                PREMIUM_A_MONTH,
                PREMIUM_A_3MONTH,
                PREMIUM_A_6MONTH,
                PREMIUM_BASIC,
                PREMIUM_BASIC_3MONTH,
                PREMIUM_BASIC_6MONTH,
                PREMIUM_BASIC_MONTH,
                PREMIUM_PLUS,
                PREMIUM_PLUS_3MONTH,
                PREMIUM_PLUS_6MONTH,
                PREMIUM_PLUS_MONTH,
                PREMIUM_C1,
                PREMIUM_C1_MONTH,
                PREMIUM_C1_3MONTH,
                PREMIUM_C1_6MONTH,
                PREMIUM_C,
                PREMIUM_C_3MONTH,
                PREMIUM_C_6MONTH,
                PREMIUM_C_MONTH,
                PREMIUM_D,
                PREMIUM_D_3MONTH,
                PREMIUM_D_6MONTH,
                PREMIUM_D_MONTH,
                PREMIUM_HEALTH
        };
        $ENTRIES = EnumEntriesKt.enumEntries($VALUES);
    }

    /**
     * Every key is the constant name in lowercase, e.g. PREMIUM_C1_3MONTH gives
     * "premium_c1_3month". A key that breaks this pattern is not caught here. A constant without a
     * case throws NoWhenBranchMatchedException.
     */
    public final String getKey() {
        // Lookup is by constant, not by position, so the order of these cases can differ from the
        // declaration order without changing any key; PREMIUM_C_MONTH still gives
        // "premium_c_month" even though it is listed after PREMIUM_C_6MONTH.
        switch (this) {
            case PREMIUM_A:          return "premium_a";
            case PREMIUM_A_MONTH:    return "premium_a_month";
            case PREMIUM_A_3MONTH:   return "premium_a_3month";
            case PREMIUM_A_6MONTH:   return "premium_a_6month";
            case PREMIUM_BASIC:      return "premium_basic";
            case PREMIUM_BASIC_3MONTH:  return "premium_basic_3month";
            case PREMIUM_BASIC_6MONTH:  return "premium_basic_6month";
            case PREMIUM_BASIC_MONTH:   return "premium_basic_month";
            case PREMIUM_PLUS:       return "premium_plus";
            case PREMIUM_PLUS_3MONTH:   return "premium_plus_3month";
            case PREMIUM_PLUS_6MONTH:   return "premium_plus_6month";
            case PREMIUM_PLUS_MONTH:    return "premium_plus_month";
            case PREMIUM_C1:         return "premium_c1";
            case PREMIUM_C1_MONTH:      return "premium_c1_month";
            case PREMIUM_C1_3MONTH:     return "premium_c1_3month";
            case PREMIUM_C1_6MONTH:     return "premium_c1_6month";
            case PREMIUM_C:          return "premium_c";
            case PREMIUM_C_3MONTH:      return "premium_c_3month";
            case PREMIUM_C_6MONTH:      return "premium_c_6month";
            case PREMIUM_C_MONTH:       return "premium_c_month";
            case PREMIUM_D:          return "premium_d";
            case PREMIUM_D_3MONTH:      return "premium_d_3month";
            case PREMIUM_D_6MONTH:      return "premium_d_6month";
            case PREMIUM_D_MONTH:       return "premium_d_month";
            case PREMIUM_HEALTH:     return "premium_health";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
