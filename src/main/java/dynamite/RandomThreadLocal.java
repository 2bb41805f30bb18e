/*
 * Per-thread value whose initial value depends on mode: mode 0 gives a Long zero, and any other
 * mode gives a new Random for each thread.
 */
package dynamite;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
    public final int mode;

    public RandomThreadLocal(int modeId) {
        this.mode = modeId;
    }

    @Override
    public final Object initialValue() {
        switch (this.mode) {
            case 0:
                return 0L;
            default:
                return new Random();
        }
    }
}
