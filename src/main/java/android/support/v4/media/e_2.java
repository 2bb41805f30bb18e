/*
 * The call site need not declare IOException, and the argument must be a Closeable or the cast
 * throws first.
 */
package android.support.v4.media;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes a Closeable, its IOException rethrown unchecked (CloseableRegistry's call).
 */
public final class e_2 {
    private e_2() {
    }

    public static void y(Object closeable) {
        try {
            ((Closeable) closeable).close();
        } catch (IOException e) {
            // The IOException is kept as the cause, so its stack trace survives the wrapping.
            throw new RuntimeException(e);
        }
    }
}
