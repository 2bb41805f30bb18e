/*
 * Exposes an s_2 only as an o_2: collect forwards to the wrapped object, and b returns this for
 * capacity 0 or -3 with SUSPEND overflow and wraps this in m9.g_2 for any other combination.
 */
package l9;

public final class l_2 implements o_2, g_2, m9.i_2 {

    public final o_2 d;

    public l_2(final s_2 delegate) {
        this.d = delegate;
    }

    @Override
    public g_2 b(final r8.h_2 context, final int capacity, final k9.a_2 onBufferOverflow) {
        if ((capacity == 0 || capacity == -3) && onBufferOverflow == k9.a_2.SUSPEND) {
            return this;
        }
        return new m9.g_2(this, context, capacity, onBufferOverflow);
    }

    @Override
    public Object collect(final h_2 collector, final kotlin.coroutines.Continuation continuation) {
        return this.d.collect(collector, continuation);
    }
}
