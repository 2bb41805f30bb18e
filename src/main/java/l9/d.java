/*
 * Resumable frame for emit on e: resuming stores the result in d, sets f's sign bit and calls
 * e.emit again with this frame.
 */
package l9;

public final class d extends t8.c_2 {

    public final e_2 e;

    public Object d;
    public int f;

    public d(final e_2 collector, final r8.d continuation) {
        super(continuation);
        this.e = collector;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.d = result;
        this.f |= Integer.MIN_VALUE;
        return this.e.emit(null, this);
    }
}
