/*
 * Per-collector slot holding an index into an s_2: a claims a free slot (a below 0) at the flow's
 * k, lowering the flow's l to that value when k is smaller, and b frees it back to -1, clears b
 * and returns the flow's s result for the old index.
 */
package l9;

public final class t_2 extends m9.b {

    public long a;
    public i9.h_2 b;

    {
        this.a = -1L;
    }

    @Override
    public boolean a(final m9.a_2 owner) {
        final s_2 flow = (s_2) owner;
        if (this.a >= 0) {
            return false;
        }
        long index = flow.k;
        if (index < flow.l) {
            flow.l = index;
        }
        this.a = index;
        return true;
    }

    @Override
    public r8.d[] b(final m9.a_2 owner) {
        final s_2 flow = (s_2) owner;
        long oldIndex = this.a;
        this.a = -1L;
        this.b = null;
        return flow.s(oldIndex);
    }
}
