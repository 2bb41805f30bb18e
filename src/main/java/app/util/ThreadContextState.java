/*
 * Groups a Context2 with two parallel arrays of the same length, count, for values and elements,
 * plus a mutable index starting at 0.
 */
package app.util;

import app.coroutines.context.Context2;
import coroutine.job.ElementJob;

public final class ThreadContextState {
    public int index;
    public final Context2 context;
    public final Object[] values;
    public final ElementJob[] elements;

    public ThreadContextState(Context2 context, int count) {
        this.context = context;
        values = new Object[count];
        elements = new ElementJob[count];
    }
}
