/*
 * Throws a NullPointerException when the given value is null, through the Kotlin runtime's
 * not-null check.
 */
package android.support.v4.media;

import kotlin.jvm.internal.Intrinsics;

public final class SupportChecks {
    private SupportChecks() {
    }

    public static void verify(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
