/*
 * Resumable frame for s_2.i on owner i: resuming stores the result in h, sets j's sign bit and
 * calls s_2.i with i, null and this.
 */
package l9;

import coroutine.job.t0_2;

public final class r_2 extends t8.c_2 {

    public final s_2 i;

    public s_2 d;
    public Object h;
    public int j;
    public h_2 e;
    public t0_2 g;
    public t_2 f;

    public r_2(final s_2 owner, final r8.d continuation) {
        super(continuation);
        this.i = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.h = result;
        this.j |= Integer.MIN_VALUE;
        return s_2.i(this.i, null, this);
    }
}
