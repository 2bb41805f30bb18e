/*
 * Abstract property reference bound to a receiver and fixed to PublicSuffixDatabase's
 * publicSuffixListBytes property, with JVM signature getPublicSuffixListBytes()[B.
 */
package kotlin.jvm.internal;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public abstract class k_2 extends o_2 implements f9.h_2 {
    public k_2(Object receiver) {
        // Owner class, property name and signature are fixed here, so subclasses supply only the
        // receiver.
        super(receiver, PublicSuffixDatabase.class, "publicSuffixListBytes", "getPublicSuffixListBytes()[B");
    }

    @Override
    public f9.b computeReflected() {
        y_2.a.getClass();
        return this;
    }

    @Override
    public f9.l_2 getGetter() {
        ((f9.h_2) getReflected()).getGetter();
        return null;
    }

    @Override
    public f9.g_2 getSetter() {
        ((f9.h_2) getReflected()).getSetter();
        return null;
    }

    @Override
    public Object getDelegate() {
        return ((f9.h_2) getReflected()).getDelegate();
    }

    @Override
    public Object invoke() {
        // Calling the reference as a no-argument function reads the property through get().
        return get();
    }
}
