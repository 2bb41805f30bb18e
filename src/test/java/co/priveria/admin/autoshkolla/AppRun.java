/*
 * Prepares each Robolectric test: the constructor empties the tables, resets EventBus's default
 * bus, starts the server and sets the device id, and stop undoes the server and its property.
 * waitFor pumps the main looper until a condition holds, home runs the first launch, and
 * endIntroduction pages into TabBarActivity. Build AppRun before launching any activity so the app
 * sees the URL and the empty tables.
 */
package co.priveria.admin.autoshkolla;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.provider.Settings;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.catalog.AppSettings;
import co.priveria.admin.autoshkolla.architecture.activities.start.StartActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;
import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Runs the app against the stand-in server: the server, the device id, and waiting on the app's threads. */
final class AppRun {
    final StandInServer server = new StandInServer();

    AppRun() throws Exception {
        // The app opens its database once a process (DataCache and LectureRepository keep its DAOs), and the
        // tests share one process: each test starts with the tables empty, as on a new device.
        MyDataBase db = MyDataBase.instance;
        if (db != null) {
            SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
            for (String table : new String[] {"exam_table", "exam_result_table", "game_table", "lecture_table",
                    "question_result_table", "questionnaire_table", "trophy_table", "user_table", "win_trophy_table",
                    "dashboard_stats_table", "questions_table"}) {
                // DELETE removes the rows but keeps each table and its schema, so DAOs that are
                // already open keep working.
                sql.execSQL("DELETE FROM " + table);
            }
        }
        // and a fresh event bus: activities of earlier tests stay subscribed to the static default one
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the static field null, the next EventBus.getDefault call builds a new bus.
        bus.set(null, null);
        // start returns the server's base URL, and the app reads it from this system property.
        System.setProperty("api.base.url", server.start());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "device-1");
    }

    /** Lets the main looper and the app's network and database threads run until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Waits at most 20 seconds of wall-clock time, checking roughly every 20 ms.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            // Idling the main looper first runs what has been posted to it, including results that
            // the background threads handed back.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /**
     * The first run as a user goes through it: StartActivity downloads the content, Next opens the
     * introduction, its button pages through to the end and starts the tab bar, which is returned running.
     */
    static TabBarActivity home() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor("the content", () -> AppSettings.getPrefs().getBoolean("hasDownloadedContent", false));
        View next = start.findViewById(R.id.button_next);
        // Clicking earlier could hit a hidden or disabled button and do nothing.
        waitFor("the next button", () -> next.getVisibility() == View.VISIBLE && next.isEnabled());
        next.performClick();
        waitFor("the introduction", () -> start.findViewById(R.id.button_continue) != null);
        return endIntroduction(start);
    }

    /** Pages the shown introduction to its end and returns the tab bar it starts, running. */
    static TabBarActivity endIntroduction(StartActivity start) {
        Intent started = null;
        // At most ten clicks; after each one the looper is idled and checked for a started
        // activity, and the loop stops at the first one found.
        for (int page = 0; page < 10 && started == null; page++) {
            start.findViewById(R.id.button_continue).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(start).getNextStartedActivity();
        }
        // Robolectric records a started activity without launching it, so the captured intent is
        // replayed into a new TabBarActivity.
        return Robolectric.buildActivity(TabBarActivity.class, started).setup().get();
    }

    /** The token the server gave this device at its sign-in. */
    static String token() {
        return AppSettings.getPrefs().getString("UserToken", null);
    }

    void stop() {
        server.stop();
        // Clearing the property keeps this test's stopped server URL from reaching the next test.
        System.clearProperty("api.base.url");
    }
}
