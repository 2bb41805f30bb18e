/*
 * Abstract unbound property reference whose owner class is fixed to SupportSQLiteDatabase, with
 * name and signature supplied by subclasses. The receiver is passed on each call rather than
 * stored.
 */
package kotlin.jvm.internal;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class m_2 extends o_2 implements f9.j_2 {
    public m_2(Object owner, String name, String signature) {
        super(owner, SupportSQLiteDatabase.class, name, signature);
    }

    @Override
    public f9.b computeReflected() {
        y_2.a.getClass();
        return this;
    }

    @Override
    public f9.n_2 getGetter() {
        ((f9.j_2) getReflected()).getGetter();
        return null;
    }

    @Override
    public f9.i_2 getSetter() {
        ((f9.j_2) getReflected()).getSetter();
        return null;
    }

    @Override
    public Object getDelegate(Object receiver) {
        // Forwards to the reflected form, passing along the caller's receiver.
        return ((f9.j_2) getReflected()).getDelegate(receiver);
    }

    @Override
    public Object invoke(Object receiver) {
        // Invoking with a receiver reads that receiver's property through get(receiver).
        return get(receiver);
    }
}
