/*
 * Per-collector slot whose state sits in _state behind an atomic field updater: a claims the slot
 * only while _state is null and then sets it to p5.a_2.j, and b resets it to null and returns
 * w4.e_2.l.
 */
package l9;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class x_2 extends m9.b {

    private volatile Object _state = null;

    public static final AtomicReferenceFieldUpdater a =
            AtomicReferenceFieldUpdater.newUpdater(x_2.class, Object.class, "_state");

    @Override
    public boolean a(final m9.a_2 owner) {
        if (a.get(this) != null) {
            return false;
        }
        a.set(this, p5.a_2.j);
        return true;
    }

    @Override
    public r8.d[] b(final m9.a_2 owner) {
        a.set(this, null);
        return w4.e_2.l;
    }
}
