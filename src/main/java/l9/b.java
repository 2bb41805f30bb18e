/*
 * Resumable frame for f.c: resuming stores the result in e, sets g's sign bit and calls f.c again
 * with this frame.
 */
package l9;

public final class b extends t8.c_2 {

    public final c_2 f;

    public Object e;
    public int g;
    public k9.p d;

    public b(final c_2 owner, final r8.d continuation) {
        super(continuation);
        this.f = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.e = result;
        this.g |= Integer.MIN_VALUE;
        return this.f.c(null, this);
    }
}
