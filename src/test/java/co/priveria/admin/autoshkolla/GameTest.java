/*
 * Tests the game: only premium users get to play, and a run ends at the first wrong answer. Each
 * test builds a fresh AppRun, reaches a premium user through premiumGame (server grant, completed
 * profile, tab bar rebuilt), and builds GameActivity from the Intent the play button recorded.
 * answer reads the question currently scrolled into view and taps one of its two alternatives,
 * then the action button. The results are checked on the finish sheet, in the POST v6/games
 * requests and the leaderboard, or, when the server is down, in game_table.
 */
package co.priveria.admin.autoshkolla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.AppSettings;
import app.catalog.LessonType;
import app.sheet.FinishGameSheet;
import app.ui2.BundleKey;
import co.priveria.admin.autoshkolla.architecture.activities.mix.MembershipActivity;
import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.GameActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;
import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;
import co.priveria.admin.autoshkolla.architecture.fragments.game.GameFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The game: premium only; a run's points follow the answers and reach the server and its leaderboard, or wait in game_table. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Created before and stopped after each test, so requests and grants never leak between tests.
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

    @Test
    public void anUnpaidUserIsSentToRegisterThenToMembership() throws Exception {
        TabBarActivity home = AppRun.home();
        // The first home belongs to an unpaid user whose profile is not completed.
        View play = gameTab(home).requireView().findViewById(R.id.button_start_game);
        play.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.finish();
        run.server.user(AppRun.token()).addProperty("is_profile_completed", true);
        // Rebuilt after the profile is completed on the server; the wait below confirms the app
        // has read that change.
        TabBarActivity again = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        AppRun.waitFor("the completed user", () -> again.getUserViewModel().user != null && again.getUserViewModel().user.isCompleted());
        View play2 = gameTab(again).requireView().findViewById(R.id.button_start_game);
        // the first tap only loads the products, the next opens the membership screen of category B
        play2.performClick();
        // The first tap only loads the memberships; the second tap, once they exist, starts
        // MembershipActivity.
        AppRun.waitFor("the products", () -> !again.getUserViewModel().getMemberships().isEmpty());
        play2.performClick();
        Intent started = shadowOf(again).getNextStartedActivity();
        assertEquals(MembershipActivity.class.getName(), started.getComponent().getClassName());
        // No game request reached the server in either case.
        assertTrue(run.server.received("POST v6/games").isEmpty());
    }

    @Test
    public void aPremiumRunScoresTheAnswersBeforeTheFirstWrongOneAndReachesTheLeaderboard() throws Exception {
        GameActivity game = premiumGame();
        // the instructions come first, and only once
        game.findViewById(R.id.button_start_exam).performClick();
        assertTrue(AppSettings.getPrefs().getBoolean("hasSeenGameInstructions", false));
        GameFragment fragment = gameFragment(game);
        RecyclerView questions = fragment.getBinding().recyclerView;
        // Category B's game has four questions, and at least one row must be laid out before
        // answering.
        AppRun.waitFor("the four questions of category B", () -> questions.getAdapter().getItemCount() == 4 && questions.getChildCount() > 0);

        answer(fragment, 0);  // right (1 point)
        answer(fragment, 0);  // right (1 point)
        // Two right answers then a wrong one: 2 points from 2 scoring questions, and the run ends.
        answer(fragment, 1);  // wrong: the run ends here
        // The finish sheet is found by its fragment tag; its binding exists only once its view is
        // created, hence the wait.
        FinishGameSheet sheet = (FinishGameSheet) game.getSupportFragmentManager().findFragmentByTag("FinishGameBottomSheet");
        AppRun.waitFor("the finish sheet", () -> sheet.binding != null);
        assertEquals("2", sheet.binding.pointsTextView.getText().toString());
        assertEquals("2", sheet.binding.questionsCountTextView.getText().toString());

        List<JsonElement> games = run.server.received("POST v6/games");
        // Waits for a request that carries failed_question_id, the sign of a finished run.
        AppRun.waitFor("the game at the server", () -> games.stream().anyMatch(g -> g.getAsJsonObject().has("failed_question_id")));
        JsonObject sent = games.get(games.size() - 1).getAsJsonObject();
        // questions lists the correctly answered ids, 1001 and 1002; 2001 is the third question,
        // answered wrongly.
        assertEquals("[1001,1002]", sent.get("questions").toString());
        assertEquals(2001, sent.get("failed_question_id").getAsInt());
        assertEquals("B", sent.get("category").getAsString());

        // a second run while the app still runs starts with none of the first run's answers selected
        Intent secondRun = new Intent(game, GameActivity.class).putExtra(BundleKey.GAME_DIRECTION.name(), LessonType.GAME);
        GameActivity again = Robolectric.buildActivity(GameActivity.class, secondRun).setup().get();
        GameFragment second = gameFragment(again);
        AppRun.waitFor("the questions", () -> second.getBinding().recyclerView.getChildCount() > 0);
        answer(second, 0);  // right (1 point)
        // One right answer then a wrong one: 1 point, and a second request.
        answer(second, 1);  // wrong
        FinishGameSheet end = (FinishGameSheet) again.getSupportFragmentManager().findFragmentByTag("FinishGameBottomSheet");
        AppRun.waitFor("the second finish sheet", () -> end.binding != null);
        assertEquals("1", end.binding.pointsTextView.getText().toString());
        AppRun.waitFor("the second game at the server", () -> games.size() == 2);

        // back on the tab: the leaderboard has this user first with the runs' points
        TabBarActivity home = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        Fragment tab = gameTab(home);
        RecyclerView board = tab.getView().findViewById(R.id.recycler_view);
        AppRun.waitFor("the leaderboard", () -> board.getChildCount() == 1);
        assertEquals("3", ((TextView) board.getChildAt(0).findViewById(R.id.points_count_tv)).getText().toString());
        // The user's own weekly line shows 1 while the board has this single row.
        assertEquals("1", ((TextView) tab.getView().findViewById(R.id.text_my_weekly_stats)).getText().toString());

        // the next run skips the instructions
        gameTab(home).requireView().findViewById(R.id.button_start_game).performClick();
        // The flag is already set, so play goes straight to the game; gameFragment waits for
        // GameFragment as the shown screen.
        GameActivity next = Robolectric.buildActivity(GameActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(gameFragment(next) != null);
    }

    @Test
    public void aRunThatCannotBeSentWaitsInTheGameTable() throws Exception {
        GameActivity game = premiumGame();
        game.findViewById(R.id.button_start_exam).performClick();
        GameFragment fragment = gameFragment(game);
        RecyclerView questions = fragment.getBinding().recyclerView;
        AppRun.waitFor("the questions", () -> questions.getChildCount() > 0);

        // The server stops only after the questions have loaded, so just the result's send fails.
        run.server.stop();
        // A wrong first answer gives 0 points, and 1001, the first question, is recorded as
        // failed.
        answer(fragment, 1);  // wrong at once: no points
        MyDataBase db = MyDataBase.lock.getDatabase(game);
        // The unsent run waits in game_table; this test checks that one row with its points,
        // failed question and category.
        AppRun.waitFor("the queued game", () -> count(db) == 1);
        try (Cursor row = db.getOpenHelper().getReadableDatabase().query("SELECT points, failedQuestionId, category FROM game_table")) {
            row.moveToFirst();
            assertEquals(0, row.getInt(0));
            assertEquals(1001, row.getInt(1));
            assertEquals("B", row.getString(2));
        }
    }

    /** Home, then the user made premium with a completed profile on the server, and the tab bar started again to load it; its play opens the game. */
    private GameActivity premiumGame() throws Exception {
        // The default home is finished so the tab bar built below fetches the user after the plus
        // grant and the completed profile.
        AppRun.home().finish();
        run.server.grant(AppRun.token(), "plus");
        run.server.user(AppRun.token()).addProperty("is_profile_completed", true);
        TabBarActivity home = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        AppRun.waitFor("the premium user", () -> home.getUserViewModel().user != null && home.getUserViewModel().user.getHasPremium());
        gameTab(home).requireView().findViewById(R.id.button_start_game).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        GameActivity game = Robolectric.buildActivity(GameActivity.class, started).setup().get();
        // The game screen stays open, which the premium checks above allow.
        assertFalse(game.isFinishing());
        return game;
    }

    private static Fragment gameTab(TabBarActivity home) throws Exception {
        // Selects the game item of the tab bar and waits until thirdTabFragment is visible, so its
        // view can be searched.
        home.findViewById(R.id.gameStatsFragment).performClick();
        AppRun.waitFor("the game tab", () -> home.thirdTabFragment.isVisible());
        return home.thirdTabFragment;
    }

    private static GameFragment gameFragment(GameActivity game) throws Exception {
        Fragment host = game.getSupportFragmentManager().findFragmentById(R.id.fragment_host_game);
        // A one-element array lets the lambda store the fragment it finds, so the wait and the
        // return share one lookup.
        GameFragment[] found = new GameFragment[1];
        AppRun.waitFor("the game screen", () -> (found[0] = (GameFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()) != null
                && found[0].getView() != null);
        return found[0];
    }

    /** Picks an alternative of the question on screen and taps next. */
    private static void answer(GameFragment fragment, int alternative) throws Exception {
        RecyclerView questions = fragment.getBinding().recyclerView;
        // The question on screen is the first visible adapter position. A child index would not
        // work, since the list scrolls from question to question.
        int position = fragment.getLayoutManager().findFirstVisibleItemPosition();
        View row = questions.findViewHolderForAdapterPosition(position).itemView;
        RecyclerView alternatives = row.findViewById(R.id.recycler_view);
        // Every game question has exactly two alternatives; tests pass 0 for right and 1 for
        // wrong.
        AppRun.waitFor("the alternatives", () -> alternatives.getChildCount() == 2);
        alternatives.getChildAt(alternative).findViewById(R.id.parent).performClick();
        // The action button submits the choice and moves on, or ends the run.
        fragment.getBinding().actionButton.performClick();
        AppRun.waitFor("the next question or the end", () -> true);
    }

    private static int count(MyDataBase db) {
        // Counts the runs still waiting in game_table to be sent.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM game_table")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
