/*
 * Robolectric tests of the tab bar against the AppRun server. Each test starts from AppRun.home(),
 * changes server state, preferences or Room tables, then restarts the tab bar to see what a later
 * app start does. Results are read from views, from the requests the server recorded, and from row
 * counts of Room tables. Offline work is faked by inserting rows straight into the queue tables.
 * The surveyCount preference serves as the count of user loads.
 */
package co.priveria.admin.autoshkolla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.AppSettings;
import app.data.AccountManager;
import app.redeem.UpdateDialog;
import app.sheet.SurveySheet;
import co.priveria.admin.autoshkolla.application.App;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ProfileActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;
import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home: the tab bar, its five tabs, the category, the upload of queued rows, the survey and the content update. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * A new one is made for each test and stopped in tearDown.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The tab bar again, as on a later start: it checks the content version and loads the user. */
    private static TabBarActivity restart(TabBarActivity home) {
        // The old activity is finished first. Callers must keep using the returned activity,
        // because only it reflects the restart.
        home.finish();
        return Robolectric.buildActivity(TabBarActivity.class).setup().get();
    }

    /**
     * Item count of the list with id list inside the tab; 0 while the list has no adapter.
     */
    private static int items(Fragment tab, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) tab.requireView().findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * The table name comes from the tests' own literals and is joined into the SQL; COUNT(*)
     * always yields one row.
     */
    private static int count(String table) {
        MyDataBase db = MyDataBase.lock.getDatabase(RuntimeEnvironment.getApplication());
        try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** A game, an exam result, an answer and a won trophy, as the app queues them while offline. */
    private static void queueOneOfEach() {
        // Writes go through the Room database's open helper as raw SQL, not through DAOs.
        androidx.sqlite.db.SupportSQLiteDatabase sql = MyDataBase.lock.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
        // VALUES without column names depends on each table's column order and count, so a schema
        // change to any of these four tables breaks these inserts.
        sql.execSQL("INSERT INTO game_table VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{"g1", 1, 0, 3, 5, 60, "[1,2]", 1, "B"});
        sql.execSQL("INSERT INTO exam_result_table VALUES (?, ?, ?, ?, ?)", new Object[]{"e1", 1, 300, "[1,2]", 0.5});
        sql.execSQL("INSERT INTO question_result_table VALUES (?, ?, ?)", new Object[]{"q1", 1, 1});
        sql.execSQL("INSERT INTO win_trophy_table VALUES (?, ?)", new Object[]{"t1", "exam1success"});
    }

    private JsonObject user() {
        return run.server.user(AppRun.token());
    }

    @Test
    public void theIntroductionEndsInTheTabBar() throws Exception {
        TabBarActivity home = AppRun.home();
        // Reaching home leaves the intro flag set and the bottom navigation on screen.
        assertTrue(AppSettings.getPrefs().getBoolean("hasSeenIntro", false));
        assertTrue(home.findViewById(R.id.navigation_tab).isShown());
    }

    @Test
    public void theFiveTabsSwitchAndEachShowsItsListAndTheProfileOpens() throws Exception {
        TabBarActivity home = AppRun.home();
        // ids and tabs are paired by index: clicking ids[i] must show tabs[i] and hide the other
        // four.
        int[] ids = {R.id.exercisesFragment, R.id.learningFragment, R.id.gameStatsFragment, R.id.healthFragment, R.id.examsFragment};
        Fragment[] tabs = {home.homeFragment, home.secondTabFragment, home.thirdTabFragment, home.settingsFragment, home.examsFragment};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            AppRun.waitFor("tab " + i, () -> true);
            for (int j = 0; j < tabs.length; j++) {
                assertEquals("tab " + j + " while " + i + " is chosen", i == j, tabs[j].isVisible());
            }
            // selectedTabId follows the clicked item.
            assertEquals(ids[i], home.selectedTabId);
        }
        // Only the exam list is waited for; by then the other lists must be filled too. That means
        // 2 items on each of the first two tabs, and 1 exam row and 2 learning rows on the fourth
        // tab.
        AppRun.waitFor("the lists", () -> items(home.examsFragment, R.id.recycler_view) == 2);
        assertEquals(2, items(home.homeFragment, R.id.recycler_view));
        assertEquals(2, items(home.secondTabFragment, R.id.recycler_view));
        assertEquals(1, items(home.settingsFragment, R.id.exams_recycler_view));
        assertEquals(2, items(home.settingsFragment, R.id.learning_recycler_view));
        // the game tab's list is the leaderboard, asked of the server
        assertFalse(run.server.received("GET v6/games/stats").isEmpty());

        // The exams tab's profile button starts ProfileActivity.
        home.examsFragment.requireView().findViewById(R.id.button_profile).performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBecomeProBannerShowsUntilTheUserIsPro() throws Exception {
        TabBarActivity home = AppRun.home();
        View banner = home.findViewById(R.id.item_become_pro);
        // At least two user requests are awaited, so the banner is checked after a user load, not
        // before one.
        AppRun.waitFor("the user", () -> run.server.received("GET v6/me").size() >= 2);
        assertTrue(banner.isShown());

        // The grant takes effect only through a restart, which loads the user again; after that
        // the banner turns GONE.
        run.server.grant(AppRun.token(), "plus");
        TabBarActivity again = restart(home);
        AppRun.waitFor("the pro user", () -> again.findViewById(R.id.item_become_pro).getVisibility() == View.GONE);
    }

    @Test
    public void aUserTheAppDoesNotHoldYetIsLoadedWithItsProgressAndBecomesCurrent() throws Exception {
        TabBarActivity home = AppRun.home();
        // surveyCount rises once per user load, so 1 marks the first load as done.
        AppRun.waitFor("the user", () -> AppSettings.getPrefs().getInt("surveyCount", 0) == 1);
        AccountManager accounts = ((App) RuntimeEnvironment.getApplication()).accountManager;
        // With the in-memory user cleared, the restarted tab bar must fetch the user's progress
        // from base-data and make the server's user current again, which raises surveyCount to 2.
        accounts.user = null;
        restart(home);
        AppRun.waitFor("the user's progress", () -> !run.server.received("GET v6/me/base-data").isEmpty());
        AppRun.waitFor("the user counted", () -> AppSettings.getPrefs().getInt("surveyCount", 0) == 2);
        assertEquals(user().get("identifier").getAsString(), accounts.user.getIdentifier());
    }

    @Test
    public void aCategoryChangeReachesTheTabs() throws Exception {
        TabBarActivity home = AppRun.home();
        AppRun.waitFor("the exams", () -> items(home.examsFragment, R.id.recycler_view) == 2);
        home.examsFragment.requireView().findViewById(R.id.button_change_category).performClick();
        AppRun.waitFor("the category sheet", () -> home.getSupportFragmentManager().findFragmentByTag("CategoryBottomSheet") != null);
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("CategoryBottomSheet");
        RecyclerView categories = sheet.requireView().findViewById(R.id.recycler_view);
        // Seven categories, in the order A, B, C1, C, D, KC, KD.
        assertEquals(7, categories.getAdapter().getItemCount());
        TextView button = sheet.requireView().findViewById(R.id.button_close);

        // A, B, C1, C, D, KC, KD: the row of C (the sheet's list laid out in full)
        categories.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        categories.layout(0, 0, 1080, categories.getMeasuredHeight());
        // The list was measured with an unspecified height, so every row is laid out and
        // findViewHolderForAdapterPosition(3) finds the row for C.
        View row = categories.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Kategoria C", ((TextView) row.findViewById(R.id.title_text_view)).getText().toString());
        row.performClick();
        // Choosing a category other than the current one changes the close button's label.
        assertEquals("Ndrysho", button.getText().toString());
        button.performClick();
        // Closing applies the choice; the preference, the exam list and the title then follow it.
        AppRun.waitFor("the sheet to close", () -> !sheet.isAdded());

        assertEquals("C", AppSettings.getPrefs().getString("learnCategory", null));
        assertEquals(0, items(home.examsFragment, R.id.recycler_view));
        TextView title = home.examsFragment.requireView().findViewById(R.id.button_change_category);
        assertEquals(app.catalog.LicenseCategory.C.getShortTitle(), title.getText().toString());
    }

    @Test
    public void queuedRowsReachTheServerAndLeaveTheirTables() throws Exception {
        TabBarActivity home = AppRun.home();
        // Rows are queued after the first home, and the restart is what uploads them.
        queueOneOfEach();
        restart(home);
        // All four tables must end empty, so each upload deletes its rows after sending them.
        AppRun.waitFor("the queued rows to go", () -> count("game_table") + count("exam_result_table")
                + count("question_result_table") + count("win_trophy_table") == 0);
        // The server's user reflects one of each: a game count, an exam, a question answer and the
        // trophy key.
        JsonObject user = user();
        assertEquals(1, user.get("games_count").getAsInt());
        assertEquals(1, user.getAsJsonArray("exams").size());
        assertEquals(1, user.getAsJsonArray("questions").size());
        assertEquals("exam1success", user.getAsJsonArray("trophies").get(0).getAsJsonObject().get("key").getAsString());
    }

    @Test
    public void queuedRowsStayWhileTheServerCannotBeReached() throws Exception {
        TabBarActivity home = AppRun.home();
        queueOneOfEach();
        // The server is stopped after queueing, so the uploads during the restart fail.
        run.server.stop();
        TabBarActivity again = restart(home);
        // The error signal shows that this start's user load failed.
        AppRun.waitFor("the failed user load", () -> again.getViewModel().errorSignal.getValue() != null);
        // A wall-clock pause lets work on other threads reach its failed send before the tables
        // are counted.
        Thread.sleep(500);
        AppRun.waitFor("the uploads", () -> true);
        // Each table still holds its one row, because a failed send keeps the queue.
        for (String table : new String[]{"game_table", "exam_result_table", "question_result_table", "win_trophy_table"}) {
            assertEquals(table, 1, count(table));
        }
    }

    @Test
    public void everyFifthUserLoadOffersTheSurveyUntilItIsAnswered() throws Exception {
        TabBarActivity home = AppRun.home();
        AppRun.waitFor("the user", () -> AppSettings.getPrefs().getInt("surveyCount", 0) == 1);
        // Loads 2, 3 and 4 each raise surveyCount by one and show no survey.
        for (int load = 2; load < 5; load++) {
            home = restart(home);
            int n = load;
            AppRun.waitFor("user load " + n, () -> AppSettings.getPrefs().getInt("surveyCount", 0) == n);
            assertNull(home.getSupportFragmentManager().findFragmentByTag("SurveyBottomSheet"));
        }
        // The fifth load, with surveyCount at 5, shows the sheet.
        TabBarActivity fifth = restart(home);
        AppRun.waitFor("the survey", () -> fifth.getSupportFragmentManager().findFragmentByTag("SurveyBottomSheet") != null);
        SurveySheet survey = (SurveySheet) fifth.getSupportFragmentManager().findFragmentByTag("SurveyBottomSheet");
        View form = survey.requireView();

        // Only no is chosen, and the sheet stays open after close.
        form.findViewById(R.id.no_layout).performClick();
        form.findViewById(R.id.button_close).performClick();
        assertTrue("incomplete answers keep the sheet", survey.isAdded());

        // With an affiliation and four stars the answers are complete. The earlier no is sent as
        // hasDrivingSchool false.
        form.findViewById(R.id.social_media_layout).performClick();
        ((com.idlestar.ratingstar.RatingStarView) form.findViewById(R.id.rating_star)).setRating(4);
        form.findViewById(R.id.button_close).performClick();
        AppRun.waitFor("the answer", () -> user().get("survey_completed").getAsBoolean());
        JsonObject sent = run.server.received("POST v5/surveys").get(0).getAsJsonObject();
        assertEquals("SOCIAL_MEDIA", sent.get("affiliation").getAsString());
        assertFalse(sent.get("hasDrivingSchool").getAsBoolean());
        assertEquals(4, sent.get("happyValue").getAsInt());
        AppRun.waitFor("the sheet to close", () -> !survey.isAdded());

        // Jumping to 9 makes the next load the tenth, a multiple of five, where the answered
        // survey must not come back.
        AppSettings.getPrefs().edit().putInt("surveyCount", 9).commit();
        TabBarActivity tenth = restart(fifth);
        AppRun.waitFor("user load 10", () -> AppSettings.getPrefs().getInt("surveyCount", 0) == 10);
        assertNull(tenth.getSupportFragmentManager().findFragmentByTag("SurveyBottomSheet"));
    }

    @Test
    public void aNewerContentVersionDownloadsTheContentAgain() throws Exception {
        TabBarActivity home = AppRun.home();
        // The first start makes one version check and one base-data download. The version matches,
        // so no dialog opens and config stays null.
        AppRun.waitFor("the version check", () -> run.server.received("GET v6/base-data/version").size() == 1);
        AppRun.waitFor("the user", () -> run.server.received("GET v6/me").size() >= 2);
        assertEquals("the same version offers nothing", 1, run.server.received("GET v6/base-data").size());
        assertNull(home.config);

        // Publishing version 4 makes the next start's check find newer content.
        run.server.publish(4);
        TabBarActivity again = restart(home);
        AppRun.waitFor("the update dialog", () -> again.config != null && again.config.isAdded());
        UpdateDialog dialog = (UpdateDialog) again.config;
        // isUpdated turns true once the download ends. By then base-data has been fetched twice
        // and the stored version is 4.
        AppRun.waitFor("the update", () -> dialog.isUpdated);
        assertEquals(2, run.server.received("GET v6/base-data").size());
        assertEquals(4, AppSettings.getPrefs().getInt("dataCurrentVersion", 0));
        View button = dialog.requireView().findViewById(R.id.button_continue);
        assertTrue(button.isShown());
        // The continue button's tint, resolved for its current drawable state, must be the accent
        // colour; 0 is only the fallback for a state the list lacks.
        assertEquals(again.getColor(R.color.colorAccent), ((com.google.android.material.button.MaterialButton) button).getBackgroundTintList().getColorForState(button.getDrawableState(), 0));
        button.performClick();
        AppRun.waitFor("the dialog to close", () -> !dialog.isAdded());
    }
}
