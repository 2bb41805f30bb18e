/*
 * Abstract one-receiver reference with SupportSQLiteDatabase as its owner class, passing flag 0 to
 * t_2. Subclasses give the owner, name and signature.
 */
package kotlin.jvm.internal;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class r_2 extends t_2 implements f9.o_2 {
    public r_2(Object owner, String name, String signature) {
        super(owner, SupportSQLiteDatabase.class, name, signature, 0);
    }

    @Override
    public f9.b computeReflected() {
        y_2.a.getClass();
        return this;
    }

    @Override
    public f9.n_2 getGetter() {
        ((f9.o_2) getReflected()).getGetter();
        return null;
    }

    @Override
    public Object getDelegate(Object receiver) {
        // Forwards to the reflected form's getDelegate with the same receiver.
        return ((f9.o_2) getReflected()).getDelegate(receiver);
    }

    @Override
    public Object invoke(Object receiver) {
        // Calling it with a receiver reads the value through get(receiver).
        return get(receiver);
    }
}
