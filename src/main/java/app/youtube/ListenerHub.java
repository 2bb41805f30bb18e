/*
 * Holds the context, the raw listener list that CallbackDispatcher walks, and the network callback
 * tied to this hub.
 */
package app.youtube;

import android.content.Context;

import java.util.ArrayList;

public final class ListenerHub {
    public final Context context;
    public final ArrayList listeners;
    public NetworkStateCallback networkCallback;

    public ListenerHub(Context context) {
        this.context = context;
        this.listeners = new ArrayList();
    }
}
