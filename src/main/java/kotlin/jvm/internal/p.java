/*
 * Wraps a Java Class as a c_2 for use without Kotlin reflection. a() returns the wrapped class,
 * equality and hash follow that class, and toString adds a note that Kotlin reflection is not
 * available.
 */
package kotlin.jvm.internal;

public final class p implements c_2 {
    public final Class d;

    public p(Class jClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.d = jClass;
    }

    @Override
    public final Class a() {
        return this.d;
    }

    @Override
    public final boolean equals(Object other) {
        // For example, two p objects wrapping String.class are equal, while a p and any non-p
        // object never are.
        if (other instanceof p) {
            Class otherClass = ((p) other).d;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.d, otherClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.d.hashCode();
    }

    @Override
    public final String toString() {
        return this.d.toString() + " (Kotlin reflection is not available)";
    }
}
