package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

/** Client side of a remote interface, holding the remote binder. */
public final class BinderProxy implements RemoteInterface, IInterface {
    public final IBinder binder;

    /**
     * Stores binder as given. asBinder returns this same object.
     */
    public BinderProxy(IBinder binder) {
        this.binder = binder;
    }

    /**
     * Return the Binder object associated with this IInterface.
     */
    @Override
    public IBinder asBinder() {
        return binder;
    }
}
