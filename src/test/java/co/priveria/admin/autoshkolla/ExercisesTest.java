/*
 * Covers the exercises tab: tests tap questionnaire rows, build each ExercisesActivity or
 * ProfileActivity from the Intent the previous screen recorded, and answer through the views of
 * the shown question's alternatives. Results are read from Room with raw queries on
 * questionnaire_table, whose questions column holds the questions as a JSON array, and on
 * question_result_table, the queue of answers to send. The server side is checked through the
 * requests and user state run.server records. Every recorded start must be taken exactly once, by
 * next, open or getNextStartedActivity, or a later call returns the wrong Intent.
 */
package co.priveria.admin.autoshkolla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import app.catalog.ContentType;
import app.ui.ExerciseFragment2;
import app.ui2.BundleKey;
import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ExercisesActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ProfileActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;
import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;
import co.priveria.admin.autoshkolla.architecture.fragments.exercise.ExerciseCategoryFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.exercise.ExerciseFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.BookmarkedQuestionsFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Exercises by topic (job 9) and saved questions (job 10). */
@RunWith(RobolectricTestRunner.class)
public class ExercisesTest {
    /**
     * Created before and stopped after each test, so each test works against its own run and
     * server.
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
    public void answersUpdateTheQuestionnaireAndReachTheServer() throws Exception {
        // Home of a user with category B and no membership; only the first questionnaire row is
        // free.
        TabBarActivity home = AppRun.home();
        RecyclerView list = exercisesList(home);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        // A questionnaire with no answers yet opens straight into ExerciseFragment, not the
        // details screen.
        ExercisesActivity exercises = open(home);
        assertTrue(fragment(exercises) instanceof ExerciseFragment);
        // answer itself taps next once to check the choice and show the alert; the extra tap on
        // next here moves on to the following question.
        answer(exercises, 0, "Përgjigje e saktë");
        exercises.findViewById(R.id.button_next).performClick();
        answer(exercises, 1, "Përgjigje e gabuar");
        exercises.findViewById(R.id.button_next).performClick();
        // Passing the last question closes the activity.
        AppRun.waitFor("the exercise to close", exercises::isFinishing);

        MyDataBase db = MyDataBase.lock.getDatabase(home);
        // Each answer is saved in the questionnaire's JSON, in question order: [true,false] for
        // right, then wrong.
        AppRun.waitFor("the answers in Room", () -> answers(db, 1).equals("[true,false]"));
        // Each answer is also queued for the server, one row per question.
        AppRun.waitFor("the two results queued", () -> count(db, "question_result_table") == 2);
        TextView percentage = list.getChildAt(0).findViewById(R.id.text_percentage);
        // One right answer out of two questions gives 50% on the row.
        AppRun.waitFor("the row's progress", () -> percentage.getText().toString().equals("50%"));

        // the next start of the tab bar sends the queued results
        Robolectric.buildActivity(TabBarActivity.class, home.getIntent()).setup();
        AppRun.waitFor("the results sent", () -> !run.server.received("POST v5/my/questions").isEmpty());
        JsonArray sent = run.server.received("POST v5/my/questions").get(0).getAsJsonObject().getAsJsonArray("questions");
        // The order and field names of the payload are fixed by this exact string: ids 1001 and
        // 1002, in answer order.
        assertEquals("[{\"id\":1001,\"is_correct\":true},{\"id\":1002,\"is_correct\":false}]", sent.toString());
        // After a successful send, the queued rows are deleted.
        AppRun.waitFor("the sent rows cleared", () -> count(db, "question_result_table") == 0);
        // kept as the user's state that a later merge reads (UserQuestion {id, is_correct})
        assertEquals(sent, run.server.user(AppRun.token()).getAsJsonArray("questions"));
    }

    @Test
    public void aStartedQuestionnaireOpensItsDetailsAndLockedRowsTheMembership() throws Exception {
        TabBarActivity home = AppRun.home();
        RecyclerView list = exercisesList(home);
        list.getChildAt(0).performClick();
        ExercisesActivity exercises = open(home);
        // Only question 1001 is answered, wrongly, and the questionnaire is left with close; 1002
        // stays unanswered.
        answer(exercises, 1, "Përgjigje e gabuar");
        exercises.findViewById(R.id.button_close).performClick();

        list.getChildAt(0).performClick();
        // peek leaves the Intent queued so open can take it on the next line.
        Intent details = shadowOf(home).peekNextStartedActivity();
        // A questionnaire with answers opens its details screen (CATEGORY_DETAILS) instead of the
        // questions.
        assertEquals(ContentType.CATEGORY_DETAILS, details.getSerializableExtra(BundleKey.EXERCISE_DIRECTION.name()));
        ExercisesActivity category = open(home);
        ExerciseCategoryFragment stats = (ExerciseCategoryFragment) fragment(category);
        // The counts follow from the answers above: one wrong (1001), one unanswered (1002), none
        // right.
        assertEquals(1, stats.wrongQuestions.size());
        assertEquals(1, stats.unansweredQuestions.size());
        assertEquals(0, stats.correctQuestions.size());
        // The wrong tile opens an ExerciseFragment that holds only the wrongly answered question.
        category.findViewById(R.id.layout_wrong).performClick();
        AppRun.waitFor("the wrong questions", () -> fragment(category) instanceof ExerciseFragment);
        assertEquals(1, ((ExerciseFragment) fragment(category)).questions.size());
        assertEquals(1001, ((ExerciseFragment) fragment(category)).questions.get(0).getId());

        // the second row is not free for an unpaid user of B
        assertTrue(list.getChildAt(1).findViewById(R.id.button_pro).isShown());
        // For an unpaid user, a locked row starts RegisterActivity.
        list.getChildAt(1).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSavedQuestionIsListedForAPremiumUserAndOpens() throws Exception {
        TabBarActivity home = AppRun.home();
        exercisesList(home).getChildAt(0).performClick();
        ExercisesActivity exercises = open(home);
        RecyclerView questions = exercises.findViewById(R.id.recycler_view);
        AppRun.waitFor("the question", () -> questions.getChildCount() > 0);
        // Bookmarks the first question without answering it.
        questions.getChildAt(0).findViewById(R.id.image_bookmark).performClick();
        MyDataBase db = MyDataBase.lock.getDatabase(home);
        // questionsColumn returns "" while no row exists, which never contains the flag, so the
        // wait simply keeps polling.
        AppRun.waitFor("the saved question in Room", () -> questionsColumn(db, 1).contains("\"isFavorite\":true"));
        exercises.findViewById(R.id.button_close).performClick();

        // unpaid: the saved questions lead to the membership flow
        profileFragment(openProfile(home)).binding.sixthLayout.performClick();
        assertEquals(RegisterActivity.class.getName(), next(home, null).getComponent().getClassName());

        run.server.grant(AppRun.token(), "plus");
        // the tab bar loads the user again when it starts
        TabBarActivity again = Robolectric.buildActivity(TabBarActivity.class, home.getIntent()).setup().get();
        AppRun.waitFor("the premium user", () -> again.accountManager.user != null && again.accountManager.user.getHasPremium());
        ProfileActivity profile = openProfile(again);
        profileFragment(profile).binding.sixthLayout.performClick();
        // For a premium user, the entry starts a new ProfileActivity whose NavHost shows
        // BookmarkedQuestionsFragment.
        ProfileActivity saved = Robolectric.buildActivity(ProfileActivity.class, next(profile, ProfileActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) saved.getSupportFragmentManager().findFragmentById(R.id.fragment_host_profile);
        AppRun.waitFor("the saved questions", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BookmarkedQuestionsFragment);
        BookmarkedQuestionsFragment bookmarks = (BookmarkedQuestionsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView rows = bookmarks.binding.recyclerView;
        // Exactly one row is expected: the single bookmarked question.
        AppRun.waitFor("the saved row", () -> rows.getChildCount() == 1);
        assertEquals("Çfarë tregon shenja STOP?", ((TextView) rows.getChildAt(0).findViewById(R.id.text_title)).getText().toString());

        rows.getChildAt(0).performClick();
        // Tapping the saved row opens an ExercisesActivity holding just that question, titled with
        // the saved questions label.
        ExercisesActivity one = Robolectric.buildActivity(ExercisesActivity.class, next(saved, ExercisesActivity.class)).setup().get();
        AppRun.waitFor("the saved question", () -> fragment(one) instanceof ExerciseFragment);
        ExerciseFragment exercise = (ExerciseFragment) fragment(one);
        assertEquals(1, exercise.questions.size());
        assertEquals(1001, exercise.questions.get(0).getId());
        assertEquals("Pyetje të ruajtura", ((TextView) one.findViewById(R.id.text_title)).getText().toString());
    }

    /** The exercises tab's list, once it shows its rows. */
    private static RecyclerView exercisesList(TabBarActivity home) throws Exception {
        // Selects the exercises item of the tab bar. The list is then found in homeFragment's view
        // and waited for until exactly two rows are laid out, the count this content has.
        home.findViewById(R.id.exercisesFragment).performClick();
        RecyclerView list = home.homeFragment.requireView().findViewById(R.id.recycler_view);
        AppRun.waitFor("the questionnaires", () -> list.getChildCount() == 2);
        return list;
    }

    /** The ExercisesActivity that the tab bar started, running. */
    private static ExercisesActivity open(Activity from) throws Exception {
        // Takes the recorded start, checks it targets ExercisesActivity, and builds and sets up
        // that activity.
        return Robolectric.buildActivity(ExercisesActivity.class, next(from, ExercisesActivity.class)).setup().get();
    }

    private static Intent next(Activity from, Class<?> expected) throws Exception {
        // Waits with peek so the Intent stays queued, then takes it; with expected null, the class
        // check is left to the caller.
        AppRun.waitFor("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (expected != null) {
            assertEquals(expected.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    private static Fragment fragment(ExercisesActivity exercises) {
        // The primary navigation fragment of fragment_host_exercises is the destination on screen.
        NavHostFragment host = (NavHostFragment) exercises.getSupportFragmentManager().findFragmentById(R.id.fragment_host_exercises);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Picks the shown question's alternative (the first is the right one in the content) and answers. */
    private static void answer(ExercisesActivity exercises, int alternative, String expected) throws Exception {
        // Child 0 of the outer list is the question on screen; its alternatives sit in a nested
        // list with the same id.
        RecyclerView questions = exercises.findViewById(R.id.recycler_view);
        AppRun.waitFor("the question", () -> questions.getChildCount() > 0);
        RecyclerView alternatives = questions.getChildAt(0).findViewById(R.id.recycler_view);
        // Waits for at least two alternatives, so index 1 exists for the wrong choice.
        AppRun.waitFor("the alternatives", () -> alternatives.getChildCount() > 1);
        // The click goes to the alternative's parent view, which holds the listener.
        alternatives.getChildAt(alternative).findViewById(R.id.parent).performClick();
        exercises.findViewById(R.id.button_next).performClick();
        // Runs the main looper's pending work so the alert text is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(expected, ((TextView) exercises.findViewById(R.id.text_alert)).getText().toString());
    }

    private static ProfileActivity openProfile(TabBarActivity home) throws Exception {
        ((ExerciseFragment2) home.homeFragment).getBinding().secondButton.performClick();
        return Robolectric.buildActivity(ProfileActivity.class, next(home, ProfileActivity.class)).setup().get();
    }

    private static ProfileFragment profileFragment(ProfileActivity profile) throws Exception {
        NavHostFragment host = (NavHostFragment) profile.getSupportFragmentManager().findFragmentById(R.id.fragment_host_profile);
        // Waits until navigation has made ProfileFragment the primary fragment, so its binding can
        // be used.
        AppRun.waitFor("the profile", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProfileFragment);
        return (ProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String questionsColumn(MyDataBase db, int questionnaire) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(
                "SELECT questions FROM questionnaire_table WHERE questionnaire_id = ?", new Object[]{questionnaire})) {
            // Returns "" when the questionnaire has no row yet.
            return c.moveToFirst() ? c.getString(0) : "";
        }
    }

    /** The questionnaire's isAnsweredSuccess values in Room, e.g. [true,false]. */
    private static String answers(MyDataBase db, int questionnaire) {
        // Collects each question's isAnsweredSuccess in stored order. A question with no such
        // field adds a JSON null to the array.
        JsonArray answers = new JsonArray();
        for (JsonElement q : JsonParser.parseString(questionsColumn(db, questionnaire)).getAsJsonArray()) {
            answers.add(q.getAsJsonObject().get("isAnsweredSuccess"));
        }
        return answers.toString();
    }

    private static int count(MyDataBase db, String table) {
        // The table name is concatenated into the SQL; callers pass only literal table names.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
