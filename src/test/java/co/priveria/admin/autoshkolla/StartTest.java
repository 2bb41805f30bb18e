/*
 * Runs StartActivity under Robolectric and checks its start-up flow through shared preferences,
 * the app database, the stored token, the fragment on screen and the requests that run.server
 * logs. Each test gets a new AppRun in setUp, and tearDown stops it; JUnit runs tearDown even when
 * a test fails. Results that appear only after the activity is built are awaited through
 * AppRun.waitFor, given a label and a condition, before any assertion reads them.
 */
package co.priveria.admin.autoshkolla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.catalog.AppSettings;
import co.priveria.admin.autoshkolla.architecture.activities.start.StartActivity;
import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;
import co.priveria.admin.autoshkolla.architecture.fragments.start.BanFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.start.IntroductionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first run from StartActivity: sign-in with the device, content download, introduction; ban; refresh. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Reads the fragment that the nav host in fragment_host_start shows, as the primary navigation
     * fragment of its child fragment manager. The cast fails if that container holds anything
     * other than a NavHostFragment.
     */
    private static Fragment current(StartActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_host_start);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void firstRunDownloadsTheContentAndOpensTheIntroduction() throws Exception {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppRun.waitFor("the content", () -> AppSettings.getPrefs().getBoolean("hasDownloadedContent", false));
        View next = activity.findViewById(R.id.button_next);
        AppRun.waitFor("the next button", () -> next.getVisibility() == View.VISIBLE && next.isEnabled());

        MyDataBase db = MyDataBase.lock.getDatabase(activity);
        // dataCurrentVersion reads 0 when it was never written, so a value of 3 shows that a
        // content version was stored along with these row counts.
        assertEquals(3, count(db, "exam_table"));
        assertEquals(2, count(db, "questionnaire_table"));
        assertEquals(4, count(db, "lecture_table"));
        assertEquals(3, AppSettings.getPrefs().getInt("dataCurrentVersion", 0));
        assertTrue(AppRun.token() != null);

        next.performClick();
        AppRun.waitFor("the introduction", () -> current(activity) instanceof IntroductionFragment);
    }

    @Test
    public void aBannedDeviceSeesTheBanScreen() throws Exception {
        // The ban is placed before the activity is built, so the device is already banned at its
        // first launch.
        run.server.ban("device-1");
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppRun.waitFor("the ban screen", () -> current(activity) instanceof BanFragment);
        assertTrue(AppSettings.getPrefs().getBoolean("isBanned", false));
    }

    @Test
    public void aStoredTokenRefreshesTheSessionWithoutSigningInAgain() throws Exception {
        StartActivity first = Robolectric.buildActivity(StartActivity.class).setup().get();
        AppRun.waitFor("the content", () -> AppSettings.getPrefs().getBoolean("hasDownloadedContent", false));
        // These request counts from the first launch are the baseline for the second launch.
        int logins = run.server.received("POST v5/login-with-device").size();
        int profiles = run.server.received("GET v6/me").size();
        first.finish();

        // commit() writes at once, so the second activity sees the flag cleared, while the stored
        // token stays in place.
        AppSettings.getPrefs().edit().putBoolean("hasDownloadedContent", false).commit();
        Robolectric.buildActivity(StartActivity.class).setup();
        AppRun.waitFor("the user again", () -> run.server.received("GET v6/me").size() > profiles);
        // An unchanged login count means the second launch reached GET v6/me without another
        // device login.
        assertEquals(logins, run.server.received("POST v5/login-with-device").size());
    }

    private static int count(MyDataBase db, String table) {
        // Table names are fixed strings from this test. COUNT(*) always yields exactly one row,
        // and the try block closes the cursor.
        try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
