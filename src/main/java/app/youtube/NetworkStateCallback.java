/*
 * Receives connectivity changes from ConnectivityManager and hands each one to a
 * CallbackDispatcher on the main thread, using kind 0 for available and 1 for lost.
 */
package app.youtube;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;

import intrinsics.KotlinIntrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ListenerHub owner;
    /**
     * ConnectivityManager callbacks arrive on a background thread, so posting through a
     * main-looper handler makes listeners run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public NetworkStateCallback(ListenerHub owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        KotlinIntrinsics.checkNotNullParameter(network, "network");
        handler.post(new CallbackDispatcher(owner, 0));
    }

    @Override
    public final void onLost(Network network) {
        KotlinIntrinsics.checkNotNullParameter(network, "network");
        handler.post(new CallbackDispatcher(owner, 1));
    }
}
