package app.catalog;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.TimerTask;

import kotlin.jvm.functions.Function0;
import k8.EventLoop;

/**
 * {@link TimerTask} whose {@link #run()} depends on {@link #kind}:
 *
 * <ul>
 *   <li>{@code kind==0} — {@code target} is a {@code Function0}, run on the UI thread of the
 *       activity held in {@code payload}.</li>
 *   <li>{@code kind==1} — the {@code Runnable} in {@code payload} is handed to the event loop.</li>
 *   <li>any other kind — a reconnect attempt is handed to the event loop.</li>
 * </ul>
 */
public final class DelayedTask extends TimerTask {
    /**
     * Any value other than 0 or 1 means a reconnect, and payload must then be a ConnectionManager,
     * which TaskDispatcher kind 10 reads.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public DelayedTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public DelayedTask(FragmentActivity activity, Function0 function0) {
        // This overload always uses kind 0, with the activity as payload.
        this(0, function0, activity);
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                ((Activity) obj).runOnUiThread(new TaskDispatcher(0, (Function0) this.target));
                return;
            case 1:
                EventLoop.exec((Runnable) obj);
                return;
            default:
                // Passes this task itself so the kind-10 dispatcher can read the manager from
                // payload.
                EventLoop.exec(new TaskDispatcher(10, this));
                return;
        }
    }
}
