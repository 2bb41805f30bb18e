/*
 * Resumable frame for collect on j: resuming stores the result in i, sets k's sign bit and calls
 * j.collect with null and this frame.
 */
package l9;

import coroutine.job.t0_2;

public final class v_2 extends t8.c_2 {

    public final w_2 j;

    public Object i;
    public int k;
    public h_2 e;
    public t0_2 g;
    public w_2 d;
    public x_2 f;
    public Object h;

    public v_2(final w_2 owner, final r8.d continuation) {
        super(continuation);
        this.j = owner;
    }

    @Override
    public Object invokeSuspend(final Object o) {
        this.i = o;
        this.k |= Integer.MIN_VALUE;
        return this.j.collect(null, this);
    }
}
