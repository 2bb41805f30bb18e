package app.catalog;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.internal.measurement.n3_2;

import d5.BackgroundTask;
import d5.DeferredCall;
import d5.EngagementTimer;
import d5.EventLogger;
import d5.MeasurementHost;
import d5.MeasurementLog;
import d5.MeasurementPrefs;
import d5.SessionController;

import d8.ConnectionManager;
import d8.ManagerTask;

import e4.PendingTask;

import f8.EngineSocket;
import f8.EngineTransport;
import f8.ReadyState;
import f8.RunnableHolder;
import f8.TransportTask;
import f8.UpgradeCallback;
import f8.UpgradeState;

import g8.PollTask;
import g8.PollingTransport;

import h5.WakeLockHandle;

import h8.EnginePacket;

import i5.CompletionListener;
import i5.ListenerHolder;
import i5.RpcCall;

import java.io.IOException;

import kotlin.jvm.functions.Function0;
import b8.Tooltip;
import k8.EventLoop;
import mp4.SessionInfo;
import u6.ViewModelInitializer;
import x0.QueueConsumer;
import x0.QueueItem;

/**
 * Runnable that performs one of several posted tasks on {@link #payload}, picked by {@link #kind}.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Each case casts payload to its own type, so a mismatched pair fails with ClassCastException.
     * Any kind above 14 reaches the default case.
     */
    public final int kind;
    public final Object payload;

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    private void cancelPendingWakeLock() {
        // The listener is read and fired under the holder's lock, so it cannot change between the
        // null check and fire().
        synchronized (((ListenerHolder) this.payload).lock) {
            CompletionListener listener = ((ListenerHolder) this.payload).listener;
            if (listener != null) {
                listener.fire();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Function0) this.payload).invoke();
                return;
            case 1:
                com.bumptech.glide.q_2 requestManager = (com.bumptech.glide.q_2) this.payload;
                requestManager.f.p(requestManager);
                return;
            case 2:
                QueueConsumer consumer = (QueueConsumer) this.payload;
                // This case never returns. An interruption re-sets the thread's interrupt flag and
                // the loop keeps taking items.
                while (true) {
                    try {
                        consumer.handle((QueueItem) consumer.queue.remove());
                    } catch (InterruptedException interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 3:
                ((PendingTask) this.payload).execute();
                return;
            case 4:
                RpcCall rpcCall = (RpcCall) this.payload;
                // Logs only when fail() returns true for the timeout error.
                if (rpcCall.fail(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 5:
                BackgroundTask backgroundTask = (BackgroundTask) this.payload;
                n3_2 owner = backgroundTask.owner;
                long timestamp = backgroundTask.timestamp;
                ((SessionController) owner.f).checkOnWorkerThread();
                MeasurementLog measurementLog = ((MeasurementHost) ((SessionController) owner.f).host).log;
                MeasurementHost.checkLog(measurementLog);
                measurementLog.info.log("Application going to the background");
                MeasurementPrefs measurementPrefs = ((MeasurementHost) ((SessionController) owner.f).host).prefs;
                MeasurementHost.checkPrefs(measurementPrefs);
                // The background flag is set before engagement is recorded and the event is
                // logged.
                measurementPrefs.inBackground.set(true);
                Bundle bundle = new Bundle();
                // Engagement is recorded only when the config does not skip it. The timer is
                // cancelled first. The bundle stays empty either way.
                if (!((MeasurementHost) ((SessionController) owner.f).host).config.skipsEngagement()) {
                    SessionInfo sessionInfo = ((SessionController) owner.f).session;
                    long elapsedTime = backgroundTask.elapsedTime;
                    ((EngagementTimer) sessionInfo.helper).cancel();
                    ((SessionController) owner.f).session.recordEngagement(elapsedTime, false, false);
                }
                EventLogger eventLogger = ((MeasurementHost) ((SessionController) owner.f).host).eventLogger;
                MeasurementHost.checkEventLogger(eventLogger);
                // Logged with the task's own timestamp, not the time this runs.
                eventLogger.logEvent(timestamp, bundle, "auto", "_ab");
                return;
            case 6:
                WakeLockHandle wakeLock = (WakeLockHandle) this.payload;
                synchronized (wakeLock.lock) {
                    // Forced release happens only if the lock is still held at timeout, and again
                    // only if clearRefs() left it held.
                    if (wakeLock.isHeld()) {
                        String tag = String.valueOf(wakeLock.tag);
                        Log.e("WakeLock", tag.concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.clearRefs();
                        if (wakeLock.isHeld()) {
                            // With count forced to 1, the single release() that follows is the
                            // last one.
                            wakeLock.count = 1;
                            wakeLock.release();
                        }
                    }
                    return;
                }
            case 7:
                cancelPendingWakeLock();
                return;
            case 8:
                ((ThreadLocal) ((ViewModelInitializer) this.payload).threadLocal).set(Boolean.TRUE);
                return;
            case 9:
                Tooltip tooltip = (Tooltip) this.payload;
                if (tooltip.rootView.isShown()) {
                    PopupWindow popupWindow = tooltip.popupWindow;
                    View view = tooltip.rootView;
                    // Gravity 0 is Gravity.NO_GRAVITY. The x and y offsets are the root view's
                    // width and height.
                    popupWindow.showAtLocation(view, 0, view.getWidth(), tooltip.rootView.getHeight());
                    if (tooltip.focusable) {
                        tooltip.contentView.requestFocus();
                        return;
                    }
                    return;
                }
                // Showing needs a root that is still on screen; otherwise only this error is
                // logged.
                Log.e("g", "Tooltip cannot be shown, root view is invalid or has been closed.");
                return;
            case 10:
                DelayedTask delayedTask = (DelayedTask) this.payload;
                // skipReconnect is checked before the emit and again after it, so a change made
                // while reconnect_attempt is handled stops the attempt.
                if (((ConnectionManager) delayedTask.payload).skipReconnect) {
                    return;
                }
                ConnectionManager.logger.fine("attempting reconnect");
                ConnectionManager manager = (ConnectionManager) delayedTask.payload;
                manager.emit("reconnect_attempt", manager.backoff.attempts);
                ConnectionManager reconnectingManager = (ConnectionManager) delayedTask.payload;
                if (reconnectingManager.skipReconnect) {
                    return;
                }
                DeferredCall deferredCall = new DeferredCall(14, this);
                EventLoop.exec(new ManagerTask(0, reconnectingManager, deferredCall));
                return;
            case 11:
                EngineSocket pingSocket = (EngineSocket) ((android.support.v4.media.j_2) this.payload).e;
                // Skipped when already closed, so onClose is not repeated.
                if (pingSocket.readyState != ReadyState.CLOSED) {
                    pingSocket.onClose("ping timeout", null);
                    return;
                }
                return;
            case 12:
                UpgradeCallback upgradeCallback = (UpgradeCallback) this.payload;
                // The upgrade goes ahead only if no failure was flagged and the socket is not
                // closed.
                if (!((UpgradeState) upgradeCallback.state).failed[0]) {
                    ReadyState closed = ReadyState.CLOSED;
                    EngineSocket upgradingSocket = ((UpgradeState) upgradeCallback.state).socket;
                    if (closed != upgradingSocket.readyState) {
                        EngineSocket.logger.fine("changing transport and sending upgrade packet");
                        ((UpgradeState) upgradeCallback.state).cleanup[0].run();
                        // The transport is switched before the upgrade packet is queued on it.
                        EngineSocket.setTransport(((UpgradeState) upgradeCallback.state).socket, ((UpgradeState) upgradeCallback.state).transport[0]);
                        EnginePacket[] upgradePackets = {new EnginePacket(null, "upgrade")};
                        EngineTransport upgradeTransport = ((UpgradeState) upgradeCallback.state).transport[0];
                        EventLoop.exec(new TransportTask(1, upgradeTransport, upgradePackets));
                        ((UpgradeState) upgradeCallback.state).socket.emit("upgrade", ((UpgradeState) upgradeCallback.state).transport[0]);
                        ((UpgradeState) upgradeCallback.state).transport[0] = null;
                        ((UpgradeState) upgradeCallback.state).socket.upgrading = false;
                        ((UpgradeState) upgradeCallback.state).socket.flush();
                        return;
                    }
                    return;
                }
                return;
            case 13:
                ((Runnable) ((RunnableHolder) this.payload).runnable).run();
                return;
            case 14:
                PollTask pollTask = (PollTask) this.payload;
                EngineTransport pollTransport = pollTask.transport;
                pollTransport.proceed();
                return;
            default:
                PollingTransport pollingTransport = (PollingTransport) ((TransportTask) this.payload).target;
                // writable is set before "drain", so drain listeners can write at once.
                pollingTransport.writable = true;
                pollingTransport.emit("drain");
                return;
        }
    }
}
