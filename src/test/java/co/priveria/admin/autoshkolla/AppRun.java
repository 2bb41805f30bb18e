package co.priveria.admin.autoshkolla;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** Runs the app against the stand-in server: the server, the device id, and waiting on the app's threads. */
final class AppRun {
    final StandInServer server = new StandInServer();

    AppRun() throws Exception {
        System.setProperty("api.base.url", server.start());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "device-1");
    }

    /** Lets the main looper and the app's network and database threads run until the condition holds. */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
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

    void stop() {
        server.stop();
        System.clearProperty("api.base.url");
    }
}
