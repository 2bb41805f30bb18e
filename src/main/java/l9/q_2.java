/*
 * Maps each BufferOverflow ordinal to 1, 2 or 3 for SUSPEND, DROP_LATEST and DROP_OLDEST; a
 * constant missing at run time is skipped by its NoSuchFieldError catch, and unmapped ordinals
 * stay 0.
 */
package l9;

public abstract class q_2 {

    public static final int[] $SwitchMap$k9$a_2;

    static {
        int[] mapping = new int[kotlinx.coroutines.channels.BufferOverflow.values().length];
        try {
            mapping[kotlinx.coroutines.channels.BufferOverflow.SUSPEND.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[kotlinx.coroutines.channels.BufferOverflow.DROP_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$k9$a_2 = mapping;
    }

}
