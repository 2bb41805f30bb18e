/*
 * Keeps a set of objects, and runCloseables hands each one to e_2.y; calls from any thread other
 * than the main thread are rejected with IllegalStateException.
 */
package app.viewmodel;

import android.os.Looper;
import android.support.v4.media.e_2;

import java.util.HashSet;
import java.util.Iterator;

import app.common.Assertions;

public final class CloseableRegistry {
    public final HashSet closeables = new HashSet();

    public final void runCloseables() {
        // The main thread is looked up once and cached in a shared static.
        if (Assertions.mainThread == null) {
            Assertions.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != Assertions.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        while (it.hasNext()) {
            e_2.y(it.next());
        }
    }
}
