/*
 * Robolectric tests drive the exam flow through real activities against the server that AppRun
 * holds. Each test builds a tab bar, taps an exam row, rebuilds the started intent as an
 * ExamsActivity, and taps answers by their visible text. The helpers chain in order:
 * completedHome, then openRow or takeExamOne, then shown and tap. Outcomes are read from the
 * screen, from the requests the server recorded, and from Room tables queried with raw SQL. Locks
 * are checked by which activity a row starts, before and after the server grants access.
 */
package co.priveria.admin.autoshkolla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.AppSettings;
import app.catalog.ExamScreen;
import app.exam.ExamOverviewDialogFragment;
import app.questionnaire.ui.QuestionAdapter;
import app.ui.ExamsFragment;
import app.ui2.BundleKey;
import co.priveria.admin.autoshkolla.architecture.activities.mix.Code95MembershipActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ExamsActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;
import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;
import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamQuestionsResultFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.exams.ExamResultFragment;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Exams: the list and its locks, taking an exam (result, Room, server, the queue on a failed send), the review, repeat. */
@RunWith(RobolectricTestRunner.class)
public class ExamsTest {
    /**
     * A new one is made for each test; its server records requests and holds the user JSON that
     * the assertions read.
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

    /** The home of a user whose profile is completed (on the server, then the app reopened); submitting an exam needs it. */
    private TabBarActivity completedHome(String category) throws Exception {
        // The AppRun home is finished so that only the rebuilt tab bar loads the user. The
        // category and the server flag are set before the build, so the user load of the new
        // activity sees both. The wait confirms this through isCompleted.
        AppRun.home().finish();
        AppSettings.getPrefs().edit().putString("learnCategory", category).commit();
        run.server.user(AppRun.token()).addProperty("is_profile_completed", true);
        TabBarActivity home = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        AppRun.waitFor("the completed user", () -> home.getUserViewModel().user != null && home.getUserViewModel().user.isCompleted());
        return home;
    }

    /**
     * Waits for laid-out children, because the rows may not be bound yet when the tab exists, and
     * openRow reads children by index.
     */
    private static ExamsFragment examsTab(TabBarActivity home) throws Exception {
        ExamsFragment exams = (ExamsFragment) home.examsFragment;
        RecyclerView list = exams.getBinding().recyclerView;
        AppRun.waitFor("the exam rows", () -> list.getChildCount() > 0);
        return exams;
    }

    /** Taps the exam row at position and returns the activity it started. */
    private static Intent openRow(TabBarActivity home, int position) throws Exception {
        // getChildAt counts laid-out children, not adapter positions, so position matches a row
        // only while the list is unscrolled.
        examsTab(home).getBinding().recyclerView.getChildAt(position).performClick();
        AppRun.waitFor("idle", () -> true);
        // Takes the next intent from Robolectric's started-activity queue; it is null if the tap
        // started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * The nav host's primary navigation fragment is the destination now on screen, which the tests
     * compare by type.
     */
    private static Fragment current(ExamsActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_host_exams);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Depth-first search for the first visible TextView whose text equals text. contentEquals
     * compares against a CharSequence, so styled text also matches. A view that is INVISIBLE or
     * GONE hides its whole subtree, and null means no match.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view with that text, waited for. */
    private static View shown(Activity activity, String text) throws Exception {
        // Each poll measures and lays out the whole window at screen size before searching, so
        // views that exist only after a layout pass can be found.
        View root = activity.getWindow().getDecorView();
        AppRun.waitFor(text, () -> {
            // a frame's layout pass, so that pagers bind their pages
            android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, screen.widthPixels, screen.heightPixels);
            return find(root, text) != null;
        });
        // The search runs once more to return the view itself, because the wait only reports a
        // boolean.
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown text (its clickable parent, as a finger would). */
    private static void tap(Activity activity, String text) throws Exception {
        // Climbs from the text to the nearest clickable ancestor and clicks that.
        View view = shown(activity, text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        AppRun.waitFor("idle", () -> true);
    }

    /** Exam 1 (Testi 1: three questions of 1 point, pass mark 2) from its row: instructions, then the given answers, then the result screen. */
    private ExamsActivity takeExamOne(TabBarActivity home, String... answers) throws Exception {
        // Row 0 holds exam 1. With the instructions flag unset, the row first opens INSTRUCTIONS
        // (see onceInstructionsAreSeenARowOpensTheExamItself).
        Intent started = openRow(home, 0);
        assertEquals(ExamScreen.INSTRUCTIONS, started.getSerializableExtra(BundleKey.EXAMS_DIRECTION.name()));
        ExamsActivity exam = Robolectric.buildActivity(ExamsActivity.class, started).setup().get();
        shown(exam, "Kohëzgjatja e testit është 10 minuta.");
        tap(exam, "Fillo testin");
        shown(exam, "Pyetja 1/3");
        // Answers are given in question order, one per question, each followed by Next.
        for (String answer : answers) {
            tap(exam, answer);
            exam.findViewById(R.id.button_next).performClick();
        }
        // The result is reached by navigation, so the wait polls the host's current fragment.
        AppRun.waitFor("the result", () -> current(exam) instanceof ExamResultFragment);
        return exam;
    }

    /**
     * Reads latestResults of the exam's Room row through the open helper and wraps it in a
     * one-element array that the assertions index.
     */
    private static String[] examTableRow(Activity activity, int id) {
        MyDataBase db = MyDataBase.lock.getDatabase(activity);
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT latestResults FROM exam_table WHERE exam_id = ?", new Object[]{id})) {
            c.moveToFirst();
            return new String[]{c.getString(0)};
        }
    }

    /**
     * Rows in exam_result_table are results waiting to be sent; the tests expect 0 after a
     * successful POST and 1 when the server is down.
     */
    private static int queuedResults(Activity activity) {
        MyDataBase db = MyDataBase.lock.getDatabase(activity);
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM exam_result_table")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void anExamWithRightAndWrongAnswersPassesIsSavedAndReachesTheServer() throws Exception {
        TabBarActivity home = completedHome("B");
        // Right, wrong, right gives 2 of 3 one-point questions. That meets the pass mark of 2 and
        // shows as 66%.
        ExamsActivity exam = takeExamOne(home, "Ndalo", "90 km/h", "Automjeti në rrethrrotullim");

        shown(exam, "66%");
        shown(exam, "Urime,\nkeni kaluar");
        // The condition is exactly one POST, so a duplicate send never satisfies it.
        AppRun.waitFor("the result sent", () -> run.server.received("POST v5/my/exams").size() == 1);
        // Only the questions field of the sent body is compared; the other fields of the literal
        // are not checked.
        assertEquals(JsonParser.parseString("{\"id\":1,\"duration\":1,\"questions\":[101,103]}").getAsJsonObject().get("questions"),
                run.server.received("POST v5/my/exams").get(0).getAsJsonObject().get("questions"));
        // The server stored the two points on the user's first exam entry.
        assertEquals(2, run.server.user(AppRun.token()).getAsJsonArray("exams").get(0).getAsJsonObject().get("user_points").getAsInt());
        // "[1]" is what latestResults holds after this pass; the failed run below expects "[0]".
        AppRun.waitFor("the exam saved", () -> "[1]".equals(examTableRow(exam, 1)[0]));
        // Nothing is queued because the send succeeded.
        assertEquals(0, queuedResults(exam));

        // EXAM_FINISHED: the list counts it as passed
        ExamsFragment tab = examsTab(home);
        // The passed counter reaches 1, and the unanswered counter reads 1 for the list's other
        // exam.
        AppRun.waitFor("the counters", () -> "1".contentEquals(tab.getBinding().passedText.getText()));
        assertEquals("1", tab.getBinding().unansweredText.getText().toString());
    }

    @Test
    public void aFailedExamWhoseSendFailsIsQueued() throws Exception {
        TabBarActivity home = completedHome("B");
        // The server is stopped before the exam, so the result POST fails and the result goes into
        // exam_result_table.
        run.server.stop();
        // Wrong, wrong, right gives 1 point, below the pass mark of 2, shown as 33%.
        ExamsActivity exam = takeExamOne(home, "Vazhdo", "90 km/h", "Automjeti në rrethrrotullim");

        shown(exam, "33%");
        shown(exam, "Nuk keni kaluar,\nprovoni përsëri!");
        AppRun.waitFor("the queued result", () -> queuedResults(exam) == 1);
        // The local exam row is still written even though the send failed.
        AppRun.waitFor("the exam saved", () -> "[0]".equals(examTableRow(exam, 1)[0]));
    }

    @Test
    public void theReviewShowsTheAnswersAndRepeatStartsTheExamAgain() throws Exception {
        TabBarActivity home = completedHome("B");
        ExamsActivity exam = takeExamOne(home, "Ndalo", "90 km/h", "Automjeti në rrethrrotullim");

        // The review starts as a new ExamsActivity with EXAM_QUESTIONS, so it is built from the
        // started intent like the exam itself.
        tap(exam, "Shiko pyetjet");
        Intent review = shadowOf(exam).getNextStartedActivity();
        assertEquals(ExamScreen.EXAM_QUESTIONS, review.getSerializableExtra(BundleKey.EXAMS_DIRECTION.name()));
        ExamsActivity questions = Robolectric.buildActivity(ExamsActivity.class, review).setup().get();
        assertTrue(current(questions) instanceof ExamQuestionsResultFragment);
        // the right answer the user gave
        assertEquals(R.drawable.bg_correct_alternative, background(shown(questions, "Ndalo")));
        // Next moves the review to question 2, where the user chose 90 km/h.
        questions.findViewById(R.id.button_next).performClick();
        AppRun.waitFor("idle", () -> true);
        // the user's wrong answer and the right one
        assertEquals(R.drawable.bg_wrong_alternative, background(shown(questions, "90 km/h")));
        assertEquals(R.drawable.bg_correct_alternative, background(shown(questions, "50 km/h")));

        // Repeat is tapped on the result screen, not the review; it finishes that screen and
        // starts exam 1 again. Robolectric keeps one started-activity queue for the
        // instrumentation, so home's shadow returns the intent that the exam screen started.
        tap(exam, "Përsërite testin");
        assertTrue(exam.isFinishing());
        Intent again = shadowOf(home).getNextStartedActivity();
        assertEquals(ExamsActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(1, JsonParser.parseString(again.getStringExtra(BundleKey.EXAM_MODEL.name())).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void aWrittenQuestionShowsItsAnswerCardWithoutTheImageAreaAndCountsOnceSeen() throws Exception {
        TabBarActivity home = AppRun.home();
        // The written question is built straight from JSON, without the server or the exam flow.
        Question written = new Gson().fromJson("{\"id\":9,\"n\":\"Si veproni?\",\"a\":\"Ndaleni.\",\"t\":\"written\"}", Question.class);
        // The adapter is created and bound by hand, with a null argument and view type 0, outside
        // any RecyclerView.
        QuestionAdapter adapter = new QuestionAdapter(null);
        adapter.setQuestions(List.of(written));
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(home), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.mixed_layout).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.image_const).getVisibility());

        // marked seen, it counts as answered in the exam's overview
        written.setSeenSelected(true);
        // The overview gets the one seen question, so its title reads 1 of a total of 1.
        ExamOverviewDialogFragment overview = new ExamOverviewDialogFragment(List.of(written), null);
        overview.show(home.getSupportFragmentManager(), "EXAM_OVERVIEW");
        AppRun.waitFor("idle", () -> true);
        assertEquals("1 / 1", overview.getBinding().titleText.getText().toString());
    }

    /**
     * Climbs from the answer text to the ancestor with id parent, whose background marks the
     * answer as right or wrong, and returns the drawable resource that Robolectric recorded for
     * it.
     */
    private static int background(View text) {
        View row = text;
        while (row.getId() != R.id.parent) row = (View) row.getParent();
        return shadowOf(row.getBackground()).getCreatedFromResId();
    }

    @Test
    public void onceInstructionsAreSeenARowOpensTheExamItself() throws Exception {
        TabBarActivity home = completedHome("B");
        // The flag is set after the home is built and just before the tap, so only this tap sees
        // it.
        AppSettings.getPrefs().edit().putBoolean("hasSeenExamInstructions", true).commit();
        // Row 1 carries exam 2, as the model id check below shows.
        Intent started = openRow(home, 1);
        assertEquals(ExamScreen.EXAM, started.getSerializableExtra(BundleKey.EXAMS_DIRECTION.name()));
        assertEquals(2, JsonParser.parseString(started.getStringExtra(BundleKey.EXAM_MODEL.name())).getAsJsonObject().get("id").getAsInt());
        // the flag is consumed: the next tap shows the instructions
        assertFalse(AppSettings.getPrefs().getBoolean("hasSeenExamInstructions", false));
        assertEquals(ExamScreen.INSTRUCTIONS, openRow(home, 1).getSerializableExtra(BundleKey.EXAMS_DIRECTION.name()));
    }

    @Test
    public void aLockedCodeNinetyFiveExamOpensItsMembershipUntilTheUserHasCode95() throws Exception {
        // Published before the home is built, so the KC list that completedHome loads can hold it.
        run.server.publishExam(1, 11, "KC1");
        TabBarActivity home = completedHome("KC");
        // Without Code 95, the row starts the membership screen instead of an exam.
        Intent locked = openRow(home, 0);
        assertEquals(Code95MembershipActivity.class.getName(), locked.getComponent().getClassName());
        // The old home is finished so that a new one loads the user again after the grant.
        home.finish();

        run.server.grant(AppRun.token(), "k95_c");
        TabBarActivity paid = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        // The wait makes sure the new home holds the granted user before the row is tapped.
        AppRun.waitFor("the Code 95 user", () -> paid.getUserViewModel().user != null && paid.getUserViewModel().user.isPro());
        Intent open = openRow(paid, 0);
        assertEquals(ExamsActivity.class.getName(), open.getComponent().getClassName());
    }
}
