/*
 * Clears its own pending entry from d's buffer on dispose, holding d's lock. It stops if index e
 * is already below d.m(); otherwise it finds the slot by masking e with length minus one (index 13
 * in a length-8 buffer is slot 5), and only if that slot still holds this object does it store
 * e0_2.f there and call d.h().
 */
package l9;

import coroutine.job.f0_2;

import l5.e0_2;

public final class p implements f0_2 {

    public final s_2 d;
    public final long e;
    public final Object f;
    public final r8.d g;

    public p(final s_2 owner, final long index, final Object value, final i9.h_2 continuation) {
        this.d = owner;
        this.e = index;
        this.f = value;
        this.g = continuation;
    }

    @Override
    public void dispose() {
        synchronized (d) {
            if (this.e < this.d.m()) {
                return;
            }
            Object[] buffer = this.d.j;
            kotlin.jvm.internal.Intrinsics.checkNotNull(buffer);
            final int slot = (int) e;
            if (buffer[slot & (buffer.length - 1)] != this) {
                return;
            }
            buffer[slot & (buffer.length - 1)] = e0_2.f;
            this.d.h();
        }
    }
}
