/*
 * An adapter: each value the LiveData delivers, null included, is handed unchanged to the wrapped
 * function, and the function's result is discarded.
 */
package app.binding;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Lets a LiveData deliver its values to a Kotlin function; kind only tells the call sites apart.
 */
public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Function1 function;

    public ObserverWrapper(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // LiveData calls this on the main thread, so the function runs there too.
        this.function.invoke(value);
    }
}
