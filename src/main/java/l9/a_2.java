/*
 * Resumable frame for collect on f: resuming saves the result in e, sets g's sign bit and
 * re-enters f.collect with this as the continuation.
 */
package l9;

public final class a_2 extends t8.c_2 {

    public final n_2 f;

    public Object e;
    public int g;
    public m9.k_2 d;

    public a_2(final n_2 flow, final r8.d continuation) {
        super(continuation);
        this.f = flow;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.e = result;
        this.g |= Integer.MIN_VALUE;
        return this.f.collect(null, this);
    }
}
