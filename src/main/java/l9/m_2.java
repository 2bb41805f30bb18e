/*
 * Forwards getValue and collect to the wrapped u_2, and b decides whether a requested capacity and
 * overflow policy can reuse this object unchanged or need an m9.g_2 around it.
 */
package l9;

public final class m_2 implements u_2, g_2, m9.i_2 {

    public final u_2 d;

    public m_2(final u_2 delegate) {
        this.d = delegate;
    }

    @Override
    public Object getValue() {
        return this.d.getValue();
    }

    @Override
    public g_2 b(final r8.h_2 context, final int capacity, final k9.a_2 onBufferOverflow) {
        // This is returned for capacity 0, 1 or -2 with DROP_OLDEST, or for 0 or -3 with SUSPEND;
        // capacity 1 with SUSPEND, for example, gets wrapped.
        if ((((capacity < 0 || capacity >= 2) && capacity != -2) || onBufferOverflow != k9.a_2.DROP_OLDEST) &&
                (capacity != 0 && capacity != -3 || onBufferOverflow != k9.a_2.SUSPEND)) {
            return new m9.g_2(this, context, capacity, onBufferOverflow);
        }
        return this;
    }

    @Override
    public Object collect(final h_2 collector, final kotlin.coroutines.Continuation continuation) {
        return this.d.collect(collector, continuation);
    }
}
