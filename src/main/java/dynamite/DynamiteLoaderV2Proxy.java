/*
 * Client proxy for the second loader descriptor. Both methods send the same layout: caller object,
 * module name, version and creator object. They differ only in transaction code, 2 versus 3. Each
 * reads one strong binder back, wraps it as a RemoteObject and recycles the reply.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseBinderProxy;
import parcels.ParcelWriter;
import v4.RemoteObject;
import v4.RemoteObjectStub;

public final class DynamiteLoaderV2Proxy extends BaseBinderProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2", 1);
    }

    public final RemoteObject loadModuleV2(RemoteObjectStub wrapper, String moduleName, int version, RemoteObjectStub creator) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelWriter.writeInterface(data, creator);
        Parcel reply = transact(data, 2);
        RemoteObject result = RemoteObjectStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject loadModuleV2WithCreator(RemoteObjectStub wrapper, String moduleName, int version, RemoteObjectStub creator) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        ParcelWriter.writeInterface(data, creator);
        // Code 3 is the only difference from loadModuleV2; the payload is identical.
        Parcel reply = transact(data, 3);
        RemoteObject result = RemoteObjectStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
