/*
 * Drives the health tab of the tab bar under Robolectric against the AppRun test server, which
 * each test creates in setUp and stops in tearDown. A test reaches a screen by clicking a row,
 * reading the Intent that click started with shadowOf(...).getNextStartedActivity() and building
 * that activity from the Intent, because Robolectric records a started activity but does not
 * launch it. openExam first grants premium on the server and restarts the tab bar so the exam row
 * unlocks. The exam tests then answer, finish or time out that exam and check the result sheet and
 * the requests the server received.
 */
package co.priveria.admin.autoshkolla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resultreceiver.BuildFlags;
import app.sheet.ExamResultSheet;
import app.ui.HealthFragment;
import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.HealthActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.LearningActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;
import co.priveria.admin.autoshkolla.architecture.fragments.health.HealthExamFragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** Health: the lectures and exams of category H, locked but for the first lecture without health or premium. */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {
    /**
     * Created fresh for every test; its server field records requests and lets a test change the
     * user on the server, as grant does.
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

    /**
     * The health tab's fragment is held in the tab bar's settingsFragment field. The wait for
     * isVisible makes sure the click's fragment transaction has run before callers read its
     * binding.
     */
    private static HealthFragment healthTab(TabBarActivity home) throws Exception {
        home.findViewById(R.id.healthFragment).performClick();
        HealthFragment health = (HealthFragment) home.settingsFragment;
        AppRun.waitFor("the health tab", () -> health.isVisible());
        return health;
    }

    @Test
    public void theFirstHealthLectureOpensForAnUnpaidUserAndTheSecondIsLocked() throws Exception {
        TabBarActivity home = AppRun.home();
        RecyclerView lectures = healthTab(home).getBinding().learningRecyclerView;
        // A child count of 2 means both rows are laid out, so getChildAt(0) and getChildAt(1)
        // below return views rather than null.
        AppRun.waitFor("the two health lectures", () -> lectures.getChildCount() == 2);
        assertEquals(View.GONE, lectures.getChildAt(0).findViewById(R.id.button_pro).getVisibility());
        assertEquals(View.VISIBLE, lectures.getChildAt(1).findViewById(R.id.button_pro).getVisibility());

        // the second lecture is locked: an unregistered user is sent to register on the way to the health package
        lectures.getChildAt(1).performClick();
        // getNextStartedActivity removes the Intent it returns, so reading right after each click
        // sees that click's Intent and never one left over from an earlier click.
        Intent locked = shadowOf(home).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), locked.getComponent().getClassName());

        lectures.getChildAt(0).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(LearningActivity.class.getName(), opened.getComponent().getClassName());
        // The click on the open row stores the chosen lecture in BuildFlags.lecture before
        // starting the activity; the check confirms it is the lecture with id 3.
        assertEquals(3, BuildFlags.lecture.getId());
        LearningActivity learning = Robolectric.buildActivity(LearningActivity.class, opened).setup().get();
        // isFinishing being false shows the activity did not close itself on the Intent it was
        // given.
        assertTrue(!learning.isFinishing());
    }

    /** A premium user's health exam, opened from the health tab, with its two questions laid out. */
    private ActivityController<HealthActivity> openExam() throws Exception {
        AppRun.home();
        // Premium is granted only after AppRun.home() has set up the user, because grant needs the
        // token that setup produced.
        run.server.grant(AppRun.token(), "plus");
        // the next start of the tab bar loads the user again
        TabBarActivity home = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        RecyclerView exams = healthTab(home).getBinding().examsRecyclerView;
        // Waiting for the pro badge to be GONE, not just for the row to appear, proves the
        // reloaded premium user has reached the list; a click before that could take the locked
        // path instead.
        AppRun.waitFor("the open health exam", () -> exams.getChildCount() == 1
                && exams.getChildAt(0).findViewById(R.id.button_pro).getVisibility() == View.GONE);

        exams.getChildAt(0).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(HealthActivity.class.getName(), started.getComponent().getClassName());
        // setup() runs create, start and resume. The controller itself is returned so the timeout
        // test can pause, stop and resume the same activity.
        ActivityController<HealthActivity> activity = Robolectric.buildActivity(HealthActivity.class, started).setup();
        AppRun.waitFor("the two questions", () -> exam(activity.get()).getBinding().recyclerView.getChildCount() == 2);
        return activity;
    }

    /**
     * The exam screen is the primary navigation fragment inside the host at fragment_host_health,
     * so it is found through the host's child fragment manager; it is null until navigation has
     * set it.
     */
    private static HealthExamFragment exam(HealthActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_host_health);
        return (HealthExamFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void aPremiumUsersHealthExamGivesItsResultAndReachesTheServer() throws Exception {
        HealthActivity activity = openExam().get();
        HealthExamFragment exam = exam(activity);
        RecyclerView questions = exam.getBinding().recyclerView;

        // the first question answered right (112), the second wrong (sitting)
        answer(questions, 0, 0);
        // With question 0 given alternative 0 and question 1 given alternative 1, exactly one of
        // the two is right.
        answer(questions, 1, 1);
        exam.getBinding().buttonFinish.performClick();
        // Finishing by hand shows the result under the tag HealthExamResultBottomSheet.
        AppRun.waitFor("the result sheet", () -> activity.getSupportFragmentManager()
                .findFragmentByTag("HealthExamResultBottomSheet") != null);
        ExamResultSheet sheet = (ExamResultSheet) activity.getSupportFragmentManager()
                .findFragmentByTag("HealthExamResultBottomSheet");
        // resultBinding is set once the sheet's view exists, and reading its text before that
        // would throw.
        AppRun.waitFor("the result", () -> sheet.resultBinding != null);
        // one point of two reaches the pass mark of 1
        assertEquals("1", sheet.resultBinding.textWrongCount.getText().toString());
        assertEquals("Urime,\nkeni kaluar", sheet.resultBinding.textExamState.getText().toString());

        // The POST can arrive after the sheet shows, so the test waits for it. The body checked is
        // the first one recorded, with exam id 3 and a questions list of one id.
        AppRun.waitFor("the result at the server", () -> !run.server.received("POST v5/my/exams").isEmpty());
        List<?> sent = run.server.received("POST v5/my/exams");
        JsonObject result = ((com.google.gson.JsonElement) sent.get(0)).getAsJsonObject();
        assertEquals(3, result.get("id").getAsInt());
        assertEquals("[301]", result.get("questions").toString());
    }

    @Test
    public void anExamWhoseTimeRunsOutInTheBackgroundShowsItsResultOnReturn() throws Exception {
        ActivityController<HealthActivity> exam = openExam();
        // pause then stop puts the activity in the background the way the system would.
        exam.pause().stop();
        // its five minutes pass while the app is in the background
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        exam.start().resume();
        // The timeout path shows its sheet under the tag ResultBottomSheet, not the tag used when
        // the user finishes by hand.
        AppRun.waitFor("the result sheet", () -> exam.get().getSupportFragmentManager().findFragmentByTag("ResultBottomSheet") != null);
    }

    private static void answer(RecyclerView questions, int question, int alternative) throws Exception {
        // Each question row holds its own list of alternatives. Waiting for two children makes
        // sure that list is laid out before getChildAt clicks one.
        RecyclerView alternatives = questions.getChildAt(question).findViewById(R.id.recycler_view);
        AppRun.waitFor("the alternatives", () -> alternatives.getChildCount() == 2);
        alternatives.getChildAt(alternative).performClick();
    }
}
