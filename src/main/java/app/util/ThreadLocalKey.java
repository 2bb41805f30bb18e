/*
 * Identifies a ThreadLocalElement's context slot by the ThreadLocal it wraps. Two keys are equal
 * when areEqual finds their thread locals equal, and hashCode comes from the same thread local so
 * equal keys hash alike.
 */
package app.util;

import kotlin.coroutines.CoroutineContext.Key;
import intrinsics.KotlinIntrinsics;

public final class ThreadLocalKey implements Key {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey other = (ThreadLocalKey) o;
        return KotlinIntrinsics.areEqual(threadLocal, other.threadLocal);
    }

    @Override
    public final int hashCode() {
        return threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + threadLocal + ")";
    }
}
