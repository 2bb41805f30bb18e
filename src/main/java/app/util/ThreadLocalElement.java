/*
 * A context element that carries one value for a ThreadLocal. updateThreadContext writes the value
 * into the thread local and returns what it held before; passing that old state to setValue puts
 * it back. The element acts as its own single-entry context: get and minusKey match only its key,
 * and fold applies the operation once to itself.
 */
package app.util;

import app.coroutines.context.Context2;
import app.coroutines.context.CoroutineContextElement;
import app.coroutines.context.EmptyContext;
import app.coroutines.context.Key;
import coroutine.job.ElementJob;
import kotlin.jvm.functions.Function2;
import intrinsics.KotlinIntrinsics;

public final class ThreadLocalElement implements ElementJob {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(Integer value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        // The key is built from the thread local, so elements for the same ThreadLocal share a key
        // and replace each other when contexts are combined with plus.
        key = new ThreadLocalKey(threadLocal);
    }

    public final void setValue(Object value) {
        threadLocal.set(value);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContextElement get(Key key) {
        return KotlinIntrinsics.areEqual(this.key, key) ? this : null;
    }

    @Override
    public final Key getKey() {
        return key;
    }

    @Override
    public final Object updateThreadContext(Context2 context) {
        ThreadLocal threadLocal = this.threadLocal;
        Object oldState = threadLocal.get();
        threadLocal.set(value);
        return oldState;
    }

    @Override
    public final Context2 minusKey(Key key) {
        return KotlinIntrinsics.areEqual(this.key, key) ? EmptyContext.INSTANCE : this;
    }

    @Override
    public final Context2 plus(Context2 context) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + value + ", threadLocal = " + threadLocal + ")";
    }
}
