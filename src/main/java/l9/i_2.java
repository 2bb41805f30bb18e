/*
 * Resuming saves the result in h, sets the sign bit of i and calls that method again with two
 * nulls, false and this frame as the continuation.
 */
package l9;

/**
 * Frame for com.bumptech.glide.c_2.x, built on the caller's continuation.
 */
public final class i_2 extends t8.c_2 {

    public Object h;
    public int i;

    public boolean g;
    public k9.q_2 e;
    public k9.b f;
    public h_2 d;

    protected i_2(final r8.d continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.h = result;
        this.i |= Integer.MIN_VALUE;
        return com.bumptech.glide.c_2.x(null, null, false, this);
    }
}
