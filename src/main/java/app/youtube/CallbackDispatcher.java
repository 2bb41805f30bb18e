/*
 * Delivers one network-change notification for a ListenerHub on whichever thread runs it. Kind 0
 * calls onNetworkAvailable on every registered listener, and any other kind handles the
 * network-lost case.
 */
package app.youtube;

import java.util.ArrayList;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver;
import intrinsics.KotlinIntrinsics;

public final class CallbackDispatcher implements Runnable {
    public final int kind;
    public final ListenerHub owner;

    public CallbackDispatcher(ListenerHub owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ListenerHub owner = this.owner;
        // kind 0: network became available, otherwise: network lost
        switch (kind) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(owner, "this$0");
                // The hub's list must not change while this loop runs, or ArrayList's iterator
                // throws ConcurrentModificationException.
                for (NetworkObserver.Listener listener : (ArrayList<NetworkObserver.Listener>) owner.listeners) {
                    listener.onNetworkAvailable();
                }
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(owner, "this$0");
                for (NetworkObserver.Listener listener : (ArrayList<NetworkObserver.Listener>) owner.listeners) {
                    listener.getClass();
                }
                return;
        }
    }
}
