/*
 * Abstract reference bound to a receiver and fixed to getClassSimpleName(Object) on i9.x_2,
 * passing flag 1 to t_2.
 */
package kotlin.jvm.internal;

public abstract class q_2 extends t_2 implements f9.m_2 {
    public q_2(Object receiver) {
        super(receiver, i9.x_2.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }

    @Override
    public final f9.b computeReflected() {
        y_2.a.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        // Throws ClassCastException unless the concrete subclass is an n9.i_2.
        return ((n9.i_2) this).get();
    }
}
