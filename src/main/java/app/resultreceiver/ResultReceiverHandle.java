/*
 * Wraps an IResultReceiver so it can travel inside a Parcel and results can be sent back through
 * it. Reading from a Parcel yields either the local stub or a ResultReceiverProxy. Writing lazily
 * creates a ResultReceiverStub whose incoming sends reach onReceiveResult.
 */
package app.resultreceiver;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.media.m_2;

public class ResultReceiverHandle implements Parcelable {
    public static final Parcelable.Creator<ResultReceiverHandle> CREATOR = new m_2(4);
    public IResultReceiver binder;

    public ResultReceiverHandle(Parcel parcel) {
        IResultReceiver proxy;
        IBinder strongBinder = parcel.readStrongBinder();
        int defaultCode = ResultReceiverStub.DEFAULT_CODE;
        if (strongBinder == null) {
            proxy = null;
        } else {
            // In the same process queryLocalInterface returns the stub attached under DESCRIPTOR,
            // so calls go straight to it; otherwise a proxy marshals them over the binder.
            IInterface iface = strongBinder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
            if (iface == null || !(iface instanceof IResultReceiver)) {
                proxy = new ResultReceiverProxy(strongBinder);
            } else {
                proxy = (IResultReceiver) iface;
            }
        }
        this.binder = proxy;
    }

    public void onReceiveResult(int resultCode, Bundle bundle) {
    }

    /**
     * Does nothing when no binder is set and drops RemoteException, so a failed remote delivery
     * never reaches the caller.
     */
    public final void send(int resultCode, Bundle bundle) {
        IResultReceiver iResultReceiver = this.binder;
        if (iResultReceiver != null) {
            try {
                iResultReceiver.send(resultCode, bundle);
            } catch (RemoteException unused) {
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The lock makes concurrent writes share one lazily created stub instead of each creating
        // its own.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new ResultReceiverStub(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }
}
