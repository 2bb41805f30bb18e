package app.ipc;

import android.os.Binder;
import android.os.IInterface;

/** Service side base of a remote interface. */
public abstract class BinderStub extends Binder implements RemoteInterface, IInterface {

    /**
     * Assigned once, to 0, in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
