/*
 * Server side of IResultReceiver: a Binder that unpacks incoming transactions and passes each
 * result to the onReceiveResult method of the ResultReceiverHandle it was created for.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResultReceiverStub extends Binder implements IResultReceiver {
    public static final int DEFAULT_CODE = 0;
    public final ResultReceiverHandle handle;

    public ResultReceiverStub(ResultReceiverHandle handle) {
        this.handle = handle;
        // Registering under DESCRIPTOR lets queryLocalInterface return this object, which
        // ResultReceiverHandle uses to skip the proxy within one process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = DESCRIPTOR;
        // Only call codes carry an interface token to verify; INTERFACE_TRANSACTION has none, so
        // the check is skipped for it.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        } else if (code == IBinder.FIRST_CALL_TRANSACTION) {
            int resultCode = data.readInt();
            // Reads the fields in the order ResultReceiverProxy wrote them: code, presence flag,
            // then the Bundle.
            Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            send(resultCode, resultData);
            return true;
        }
        // Codes other than these two fall back to the default Binder handling.
        return super.onTransact(code, data, reply, flags);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return handleTransaction(code, data, reply, flags);
    }

    @Override
    public final void send(int resultCode, Bundle resultData) {
        handle.onReceiveResult(resultCode, resultData);
    }
}
