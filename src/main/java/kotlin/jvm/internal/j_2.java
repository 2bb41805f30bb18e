/*
 * Abstract serializable base that stores a fixed arity for getArity() and renders itself through
 * z_2.a in toString().
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public abstract class j_2 implements g_2, Serializable {
    private final int arity;

    @Override
    public String toString() {
        y_2.a.getClass();
        String rendered = z_2.a(this);
        // Throws if rendering yields null, so toString never returns null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
        return rendered;
    }

    public j_2(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }
}
