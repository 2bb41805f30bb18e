/*
 * Holds one of two unrelated kinds of state, chosen by the constructor. Built from an engagement
 * tracker, payload is the tracker, helper is a scheduled task, and the two longs are
 * elapsed-realtime marks: pingInterval for the last recorded engagement and pingTimeout for the
 * start of the current event window. recordEngagement measures time since those marks, logs or
 * sends it, and moves the marks forward. Built from JSON or explicit values, payload holds upgrade
 * names or bytes, helper a session id string, and the longs the ping interval and timeout.
 */
package mp4;

import analytics.EngagementTask;
import analytics.EngagementTracker;
import analytics.EventLogger;
import analytics.Flags;
import analytics.Logger;
import analytics.MeasurementService;
import analytics.PersistedState;
import analytics.ScheduledTask;
import analytics.ScreenTracker;
import analytics.ScreenUtils;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.b8_2;
import com.google.android.gms.internal.measurement.c8_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionInfo {

  public final Object payload;
  public long pingInterval;
  public long pingTimeout;
  public final Object helper;

  public SessionInfo(EngagementTracker tracker) {
    this.payload = tracker;
    // The task is given this object and the service, and is rescheduled after each recording
    // below.
    this.helper = new EngagementTask(this, (MeasurementService) tracker.service, 0);
    ((MeasurementService) tracker.service).clock.getClass();
    // Both marks start at the same moment, so the first measurement counts from construction.
    this.pingTimeout = SystemClock.elapsedRealtime();
    this.pingInterval = this.pingTimeout;
  }

  // Engagement shorter than one second is only logged, not sent, unless forced
  public final boolean recordEngagement(long now, boolean force, boolean skipEvent) {
    long engagementTime;
    EngagementTracker tracker = (EngagementTracker) this.payload;
    // Must be called on the worker thread after the tracker is initialized; these checks run
    // before any state is touched.
    tracker.checkOnWorkerThread();
    tracker.checkInitialized();
    ((c8_2) b8_2.e.d.b()).getClass();
    // The wall-clock engagement time is persisted unless the flag is enabled and the service
    // reports not enabled.
    if (!((MeasurementService) tracker.service).config.isFlagEnabled(null, Flags.RECORD_ENGAGEMENT_TIME)
        || ((MeasurementService) tracker.service).isEnabled()) {
      PersistedState persistedState = ((MeasurementService) tracker.service).persistedState;
      MeasurementService.checkInitialized(persistedState);
      ((MeasurementService) tracker.service).clock.getClass();
      long currentTimeMillis = System.currentTimeMillis();
      persistedState.engagementTime.set(currentTimeMillis);
    }
    // Example: pingInterval 5000 and now 5600 give 600, so without force the method only logs and
    // returns false, leaving both marks unchanged.
    long elapsed = now - this.pingInterval;
    if (force || elapsed >= 1000) {
      // Example with pingTimeout 2000, pingInterval 5000 and now 7000: skipEvent reports 2000 and
      // keeps pingTimeout, otherwise it reports 5000 and moves pingTimeout to 7000.
      if (skipEvent) {
        engagementTime = elapsed;
      } else {
        engagementTime = now - this.pingTimeout;
        this.pingTimeout = now;
      }
      Logger logger = ((MeasurementService) tracker.service).logger;
      MeasurementService.checkLoggerInitialized(logger);
      logger.verbose.log(Long.valueOf(engagementTime), "Recording user engagement, ms");
      Bundle bundle = new Bundle();
      // The time goes under "_et", together with the current screen's parameters; the "_e" event
      // is logged only when skipEvent is false.
      bundle.putLong("_et", engagementTime);
      boolean includeScreen = !((MeasurementService) tracker.service).config.isDisabled();
      ScreenTracker screenTracker = ((MeasurementService) tracker.service).screenTracker;
      MeasurementService.checkComponentInitialized(screenTracker);
      ScreenUtils.addScreenParams(screenTracker.getCurrentScreen(includeScreen), bundle, true);
      if (!skipEvent) {
        EventLogger eventLogger = ((MeasurementService) tracker.service).eventLogger;
        MeasurementService.checkComponentInitialized(eventLogger);
        eventLogger.logEvent("auto", "_e", bundle);
      }
      // The pending task is cancelled before being scheduled again 3600000 ms (one hour) ahead, so
      // at most one run is pending from here.
      this.pingInterval = now;
      ((ScheduledTask) this.helper).cancel();
      ((ScheduledTask) this.helper).schedule(3600000L);
      return true;
    }
    Logger logger = ((MeasurementService) tracker.service).logger;
    MeasurementService.checkLoggerInitialized(logger);
    logger.verbose.log(Long.valueOf(elapsed), "Screen exposed for less than 1000 ms. Event not sent. time");
    return false;
  }

    public SessionInfo(String json) throws JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // org.json getters throw JSONException when a key is missing or has the wrong type, so a
        // malformed payload fails the whole construction.
        JSONArray jsonArray = jsonObject.getJSONArray("upgrades");
        String[] upgrades = new String[jsonArray.length()];
        for (int i = 0; i < upgrades.length; i++) {
            upgrades[i] = jsonArray.getString(i);
        }
        this.payload = upgrades;
        this.helper = jsonObject.getString("sid");
        this.pingInterval = jsonObject.getLong("pingInterval");
        this.pingTimeout = jsonObject.getLong("pingTimeout");
    }

    public SessionInfo(String helper, byte[] payload, long pingInterval, long pingTimeout) {
        this.helper = helper;
        this.payload = payload;
        this.pingInterval = pingInterval;
        this.pingTimeout = pingTimeout;
    }
}
