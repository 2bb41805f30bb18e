/*
 * Client-side Binder proxy for the interface descriptor passed to BaseBinderProxy. Each method
 * writes a caller-side object, the module name and further values into a parcel from obtainParcel
 * in a fixed order. It sends that parcel with its own transaction code, then wraps the strong
 * binder from the reply as a RemoteObject before recycling the reply. The write order is the wire
 * format, so reordering or adding writes breaks the call.
 */
package dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.BaseBinderProxy;
import parcels.ParcelWriter;
import v4.RemoteObject;
import v4.RemoteObjectStub;

public final class DynamiteLoaderProxy extends BaseBinderProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader", 1);
    }

    public final RemoteObject createModuleContext(RemoteObjectStub wrapper, String moduleName, int version) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        // Transaction code 4; loadModule sends the same argument layout with code 2.
        Parcel reply = transact(data, 4);
        RemoteObject result = RemoteObjectStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject createModuleContextWithSync(RemoteObjectStub wrapper, String moduleName, boolean flag, long value) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(moduleName);
        // The boolean goes over the wire as int 1 or 0, followed by the long.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        Parcel reply = transact(data, 7);
        RemoteObject result = RemoteObjectStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject loadModule(RemoteObjectStub wrapper, String moduleName, int version) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        Parcel reply = transact(data, 2);
        RemoteObject result = RemoteObjectStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final RemoteObject loadModuleWithCreator(RemoteObjectStub wrapper, String moduleName, int version, RemoteObjectStub creator) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeInterface(data, wrapper);
        data.writeString(moduleName);
        data.writeInt(version);
        // The second object follows the version. This is the only method here that writes two
        // objects.
        ParcelWriter.writeInterface(data, creator);
        Parcel reply = transact(data, 8);
        RemoteObject result = RemoteObjectStub.fromBinder(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
