/*
 * Walks the learning flow under Robolectric against the AppRun test server: the lecture list of
 * the tab bar, a lecture's item list, group pages, sign pages, the video player, the full image
 * and the saved lectures in the profile. Screens inside LearningActivity and ProfileActivity are
 * navigation fragments, so current and await read the host's primary navigation fragment and poll
 * until the expected class has a view. Started activities are read with next and built from their
 * Intent. The Room table lecture_table is queried directly to check that a star saved the
 * favourite.
 */
package co.priveria.admin.autoshkolla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.AppSettings;
import app.resultreceiver.BuildFlags;
import app.ui.LearningFragment;
import app.ui2.BundleKey;
import co.priveria.admin.autoshkolla.architecture.activities.mix.FullImageActivity;
import co.priveria.admin.autoshkolla.architecture.activities.mix.VideoActivity;
import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.LearningActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ProfileActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;
import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;
import co.priveria.admin.autoshkolla.architecture.fragments.learning.LearningCategoryDetailsFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.learning.LearningCategoryFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.learning.LearningDetailsFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.BookmarkedLecturesFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.ProfileFragment;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Learning: the lecture list, a lecture's contents, the video, the full image and the saved lectures. */
@RunWith(RobolectricTestRunner.class)
public class LearningTest {
    /**
     * Created for every test and stopped after it; tests use its server to grant premium.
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

    private static RecyclerView shown(String what, RecyclerView list, int rows) throws Exception {
        // Both checks are needed: the adapter count shows the data arrived, and the child count
        // shows the rows are laid out, so getChildAt(row) on the result is safe.
        AppRun.waitFor(what, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    /** The learning tab of the home, with its lecture rows laid out. */
    private static RecyclerView learningList(TabBarActivity home) throws Exception {
        home.findViewById(R.id.learningFragment).performClick();
        return shown("the lectures", ((LearningFragment) home.secondTabFragment).getBinding().recyclerView, 2);
    }

    private static Intent next(android.app.Activity from, Class<?> expected) {
        // Consumes the next recorded start and fails on a wrong target, so the order of clicks and
        // next calls must match.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    private static Fragment current(LearningActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_host_learning);
        // Returns null until navigation has set a primary fragment, which is why callers compare
        // it inside a wait.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the lecture of the given row and returns its contents screen. */
    private static LearningActivity openLecture(TabBarActivity home, int row) throws Exception {
        learningList(home).getChildAt(row).performClick();
        LearningActivity learning = Robolectric.buildActivity(LearningActivity.class, next(home, LearningActivity.class)).setup().get();
        // The lecture's contents screen is the first destination; waiting for it keeps callers
        // from casting another fragment.
        AppRun.waitFor("the lecture's contents", () -> current(learning) instanceof LearningCategoryFragment);
        return learning;
    }

    private static <T extends Fragment> T await(LearningActivity learning, Class<T> screen) throws Exception {
        // The view check matters because callers read the screen's binding right away; the
        // fragment can be primary before its view exists.
        AppRun.waitFor(screen.getSimpleName(), () -> screen.isInstance(current(learning)) && current(learning).getView() != null);
        return screen.cast(current(learning));
    }

    @Test
    public void theLearningTabListsTheCategoryLecturesAndOpensOne() throws Exception {
        TabBarActivity home = AppRun.home();
        // category B: lectures 1 and 2, not the first-aid ones
        LearningActivity learning = openLecture(home, 0);
        // Clicking row 0 stores lecture 1 in BuildFlags.lecture.
        assertEquals(1, BuildFlags.lecture.getId());
        LearningCategoryFragment contents = (LearningCategoryFragment) current(learning);
        shown("the lecture's items", contents.getBinding().recyclerView, 3);
    }

    @Test
    public void aLockedLectureOpensTheMembershipFlow() throws Exception {
        TabBarActivity home = AppRun.home();
        RecyclerView list = learningList(home);
        // Row 1 shows the pro badge for an unpaid user.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.button_pro).getVisibility());
        list.getChildAt(1).performClick();
        // a new user has no profile yet: the membership flow starts with the registration
        next(home, RegisterActivity.class);
    }

    @Test
    public void aSignPageIsMarkedSeenAndItsStarSavesTheFavouriteInRoom() throws Exception {
        TabBarActivity home = AppRun.home();
        LearningActivity learning = openLecture(home, 0);
        LearningCategoryFragment contents = (LearningCategoryFragment) current(learning);
        shown("the lecture's items", contents.getBinding().recyclerView, 3).getChildAt(0).performClick();
        LearningDetailsFragment page = await(learning, LearningDetailsFragment.class);
        // Opening the first sign marks it seen, so the stored seenLectureIds becomes the list with
        // 11.
        AppRun.waitFor("the seen id", () -> "[11]".equals(AppSettings.getPrefs().getString("seenLectureIds", null)));
        star(page);
        // The star is saved on lecture 1's row, whose stored text carries the isFavorite flag.
        AppRun.waitFor("the favourite in Room", () -> lectureRow(home, 1).contains("\"isFavorite\":true"));
    }

    private static void star(LearningDetailsFragment page) throws Exception {
        // The star is looked up in the activity, not in the page's own view.
        View star = page.requireActivity().findViewById(R.id.image_bookmark);
        AppRun.waitFor("the star", () -> star.isShown());
        star.performClick();
    }

    @Test
    public void theVideoItemOpensThePlayerWithItsVideoId() throws Exception {
        TabBarActivity home = AppRun.home();
        LearningActivity learning = openLecture(home, 0);
        LearningCategoryFragment contents = (LearningCategoryFragment) current(learning);
        // Item 2 of lecture 1 is the video and item 0 is the first sign.
        shown("the lecture's items", contents.getBinding().recyclerView, 3).getChildAt(2).performClick();
        Intent video = next(learning, VideoActivity.class);
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, video).setup().get();
        assertEquals("dQw4w9WgXcQ", player.lectureItem.getProps().getYoutubeId());
        // the player took the activity's listener (initialize throws on a self-initialising view)
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("error").isEmpty());
    }

    @Test
    public void aSignImageOpensFullScreenAndTheCloseButtonDismissesIt() throws Exception {
        TabBarActivity home = AppRun.home();
        LearningActivity learning = openLecture(home, 0);
        LearningCategoryFragment contents = (LearningCategoryFragment) current(learning);
        shown("the lecture's items", contents.getBinding().recyclerView, 3).getChildAt(0).performClick();
        await(learning, LearningDetailsFragment.class);
        View image = learning.findViewById(R.id.constraint_image);
        AppRun.waitFor("the image", () -> image.isShown());
        image.performClick();
        Intent full = next(learning, FullImageActivity.class);
        // The full image screen receives the sign's image address under the FULL_IMAGE_URL key
        // name.
        assertEquals("https://img.example/shenja-kthese.png", full.getStringExtra(BundleKey.FULL_IMAGE_URL.name()));
        FullImageActivity screen = Robolectric.buildActivity(FullImageActivity.class, full).setup().get();
        screen.findViewById(R.id.button_close).performClick();
        // The close button finishes the full-image activity.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aPremiumUserFindsAFavouriteOfAGroupAmongTheSavedLectures() throws Exception {
        TabBarActivity home = AppRun.home();
        // unpaid: the saved lectures lead to the membership flow
        ProfileActivity profile = openProfile(home);
        // fifthLayout is the entry to the saved lectures; for an unpaid user without a profile it
        // starts registration instead.
        profileFragment(profile).binding.fifthLayout.performClick();
        next(profile, RegisterActivity.class);

        run.server.grant(AppRun.token(), "plus");
        // the tab bar loads the user again when it starts
        TabBarActivity again = Robolectric.buildActivity(TabBarActivity.class, home.getIntent()).setup().get();
        AppRun.waitFor("the premium user", () -> again.accountManager.user != null && again.accountManager.user.getHasPremium());
        // lecture 2 is open now; its group 21 holds two signs
        LearningActivity learning = openLecture(again, 1);
        LearningCategoryFragment contents = (LearningCategoryFragment) current(learning);
        // Lecture 2 has two items, and item 0 is group 21.
        shown("the lecture's items", contents.getBinding().recyclerView, 2).getChildAt(0).performClick();
        LearningCategoryDetailsFragment group = await(learning, LearningCategoryDetailsFragment.class);
        shown("the group's signs", group.getBinding().recyclerView, 2).getChildAt(1).performClick();
        LearningDetailsFragment page = await(learning, LearningDetailsFragment.class);
        // Clicking the second sign opens the sign pager at index 1, not at the start.
        assertEquals(1, page.getBinding().viewPager.getCurrentItem());
        star(page);
        // The favourite of sign 212 is saved on the row of its lecture 2.
        AppRun.waitFor("the favourite in Room", () -> lectureRow(again, 2).contains("\"isFavorite\":true"));

        profile = openProfile(again);
        profileFragment(profile).binding.fifthLayout.performClick();
        // The saved lectures open in a new ProfileActivity, whose start screen is
        // BookmarkedLecturesFragment.
        ProfileActivity saved = Robolectric.buildActivity(ProfileActivity.class, next(profile, ProfileActivity.class)).setup().get();
        NavHostFragment host = (NavHostFragment) saved.getSupportFragmentManager().findFragmentById(R.id.fragment_host_profile);
        AppRun.waitFor("the saved lectures", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof BookmarkedLecturesFragment);
        BookmarkedLecturesFragment bookmarks = (BookmarkedLecturesFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        shown("the favourite", bookmarks.binding.recyclerView, 1);
        assertEquals(212, ((LectureItem) bookmarks.getViewModel().lectures.get(0)).getId());
        bookmarks.binding.recyclerView.getChildAt(0).performClick();
        next(saved, LearningActivity.class);
        // Clicking the saved sign puts it first in BuildFlags.lectures before LearningActivity
        // starts.
        assertEquals(212, BuildFlags.lectures.get(0).getId());
    }

    @Test
    public void aGroupOfOneSignInsideAGroupOpensTheSign() throws Exception {
        // The home is set up once so the user exists, then closed, so the category set next is
        // read by a new tab bar.
        AppRun.home().finish();
        AppSettings.getPrefs().edit().putString("learnCategory", "C").commit();
        TabBarActivity home = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        // category C: lecture 1 holds group 14, of sign 141 and group 142 with the one sign 1421
        home.findViewById(R.id.learningFragment).performClick();
        shown("the lectures", ((LearningFragment) home.secondTabFragment).getBinding().recyclerView, 1).getChildAt(0).performClick();
        LearningActivity learning = Robolectric.buildActivity(LearningActivity.class, next(home, LearningActivity.class)).setup().get();
        shown("the lecture's items", await(learning, LearningCategoryFragment.class).getBinding().recyclerView, 1).getChildAt(0).performClick();
        LearningCategoryDetailsFragment group = await(learning, LearningCategoryDetailsFragment.class);
        // Row 1 of group 14 is group 142. Because it holds one sign, the click skips a group page
        // and opens the sign page directly.
        shown("the group's items", group.getBinding().recyclerView, 2).getChildAt(1).performClick();
        await(learning, LearningDetailsFragment.class);
        // The sign page opens with sign 1421 first in BuildFlags.lectures.
        assertEquals(1421, BuildFlags.lectures.get(0).getId());
    }

    private static ProfileActivity openProfile(TabBarActivity home) throws Exception {
        // The cast is read before the tab click because the fragment field exists either way, and
        // the click makes its profile button reachable.
        LearningFragment learning = (LearningFragment) home.secondTabFragment;
        home.findViewById(R.id.learningFragment).performClick();
        learning.getBinding().buttonProfile.performClick();
        return Robolectric.buildActivity(ProfileActivity.class, next(home, ProfileActivity.class)).setup().get();
    }

    private static ProfileFragment profileFragment(ProfileActivity profile) throws Exception {
        NavHostFragment host = (NavHostFragment) profile.getSupportFragmentManager().findFragmentById(R.id.fragment_host_profile);
        // The profile's start screen must be ProfileFragment before its binding is used.
        AppRun.waitFor("the profile", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProfileFragment);
        return (ProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static String lectureRow(TabBarActivity home, int id) {
        MyDataBase db = MyDataBase.lock.getDatabase(home);
        // Every column of the matching rows is joined into one string, so callers can search it
        // for a flag stored in any text column; no matching row gives an empty string.
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT * FROM lecture_table WHERE lecture_id = ?", new Object[]{id})) {
            StringBuilder row = new StringBuilder();
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    row.append(c.getString(i));
                }
            }
            return row.toString();
        }
    }
}
