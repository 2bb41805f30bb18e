/*
 * Robolectric tests of the profile screens. Every test starts from AppRun.home() and opens the
 * profile through the shown profile button. Each settings screen is reached by tapping a row,
 * which starts another ProfileActivity that next builds from the started intent. Dialogs are read
 * through ShadowDialog, server effects through the server's user JSON and recorded requests, and
 * Room through row counts. Later launches are played by rebuilding the tab bar or rerunning the
 * application's onCreate, and OkHttp plays a second device against the same server.
 */
package co.priveria.admin.autoshkolla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.catalog.AppSettings;
import app.catalog.SettingsSection;
import app.data.DataCache;
import app.data.TrophyManager;
import app.ui2.BundleKey;
import co.priveria.admin.autoshkolla.architecture.activities.mix.TrophyDetailsActivity;
import co.priveria.admin.autoshkolla.architecture.activities.start.StartActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ProfileActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;
import co.priveria.admin.autoshkolla.architecture.db.MyDataBase;
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import im.crisp.client.ChatActivity;

import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The profile and its settings: hub, edit profile, trophies, reminders, vibration, appearance, redeem, reset, report, chat. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private AppRun run;
    /**
     * The tab bar whose profile button profile() looks for; premiumProfile and launchesDark
     * replace it with a newer one.
     */
    private TabBarActivity home;
    /**
     * Controller of the last profile that profile() built, kept for pause, resume and recreate.
     */
    private org.robolectric.android.controller.ActivityController<ProfileActivity> profileRun;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        home = AppRun.home();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Runs the activity that the given one started last. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // The next intent in Robolectric's started-activity queue must target type. It is then
        // created, started and resumed.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** The profile as the tab's profile button opens it. */
    private ProfileActivity profile() throws Exception {
        View button = null;
        // Several tabs can hold a button_profile; only a shown one is taken, and the last match
        // wins.
        for (View v : home.getWindow().getDecorView().findViewById(android.R.id.content).getTouchables()) {
            if (v.getId() == R.id.button_profile && v.isShown()) button = v;
        }
        button.performClick();
        profileRun = Robolectric.buildActivity(ProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        ProfileActivity profile = profileRun.get();
        // The wait ends once the name view exists in the content.
        AppRun.waitFor("the profile", () -> profile.findViewById(R.id.name_text_view) != null);
        return profile;
    }

    /** Taps a row of the profile and runs the settings screen it opens. */
    private static ProfileActivity open(ProfileActivity profile, int row) {
        // The main looper is idled before the queue is read, so work the click posted runs first.
        profile.findViewById(row).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Settings screens are further ProfileActivity instances, told apart by their intent.
        return next(profile, ProfileActivity.class);
    }

    private static String lastMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // null when no dialog was shown; otherwise the latest dialog is read as an AlertDialog.
        return dialog == null ? null : String.valueOf(shadowOf((AlertDialog) dialog).getMessage());
    }

    /**
     * Sets the text of the EditText inside the TextInputLayout with id field.
     */
    private static void type(Activity a, int field, String text) {
        ((com.google.android.material.textfield.TextInputLayout) a.findViewById(field)).getEditText().setText(text);
    }

    @Test
    public void theProfileShowsTheUserCopiesTheAidAndOpensTheChat() throws Exception {
        ProfileActivity profile = profile();
        String aid = run.server.user(AppRun.token()).get("identifier").getAsString();
        // The shown name, the aid read from the server user's identifier, and the version line.
        assertEquals("Autoshkolla", ((TextView) profile.findViewById(R.id.name_text_view)).getText().toString());
        assertEquals(aid, ((TextView) profile.findViewById(R.id.aid_value_text_view)).getText().toString());
        assertEquals("Versioni 1.0", ((TextView) profile.findViewById(R.id.version_value_text_view)).getText().toString());

        // Tapping the aid row copies the aid to the clipboard.
        profile.findViewById(R.id.aid_layout).performClick();
        ClipboardManager clipboard = (ClipboardManager) profile.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(aid, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The report row opens the chat activity, and next asserts its class.
        profile.findViewById(R.id.report_layout).performClick();
        next(profile, ChatActivity.class);
    }

    @Test
    public void editingTheProfileRefusesBadFieldsAndSendsGoodOnes() throws Exception {
        ProfileActivity profile = profile();
        ProfileActivity edit = open(profile, R.id.profile_card_view);
        View save = edit.findViewById(R.id.button_register);
        // The rows are refused in turn: a two-letter name, an empty email, an email without a
        // domain, and a blank city. Fields carry over, so each row fixes the previous fault and
        // breaks the next field.
        String[][] refused = {{"Al", "a@b.co", "Prishtinë"}, {"Arta", "", "Prishtinë"}, {"Arta", "arta@", "Prishtinë"}, {"Arta", "arta@mail.com", " "}};
        for (String[] fields : refused) {
            type(edit, R.id.text_field_name, fields[0]);
            type(edit, R.id.text_field_email, fields[1]);
            type(edit, R.id.text_field_city, fields[2]);
            save.performClick();
            // The button stays enabled after a refusal.
            assertTrue(save.isEnabled());
        }
        // The last refusal, for the blank city, leaves its message in the newest dialog.
        assertEquals("Ju lutem, kërkohet të plotësohet qyteti!", lastMessage());
        // No PUT reached the server during the refusals.
        assertTrue(run.server.received("PUT v6/me").isEmpty());

        type(edit, R.id.text_field_city, "Prishtinë");
        // The now valid form is sent, and the screen finishes once it is saved.
        save.performClick();
        AppRun.waitFor("the saved profile", edit::isFinishing);
        JsonObject user = run.server.user(AppRun.token());
        assertEquals("arta@mail.com", user.get("email").getAsString());
        assertTrue(user.get("is_profile_completed").getAsBoolean());

        // Pausing and resuming the profile makes it show the saved name.
        profileRun.pause().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(user.get("fullname").getAsString(), ((TextView) profile.findViewById(R.id.name_text_view)).getText().toString());
    }

    @Test
    public void aTrophyWonOnTheProfileIsStoredAndSentOnTheNextStart() throws Exception {
        ProfileActivity profile = profile();
        // The facebook_layout row opens a page with ACTION_VIEW. That intent is taken first, so
        // next then finds the trophy screen.
        profile.findViewById(R.id.facebook_layout).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(profile).getNextStartedActivity().getAction());
        // The trophy screen follows after a delay, so the looper is advanced by 500 ms.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        TrophyDetailsActivity details = next(profile, TrophyDetailsActivity.class);
        assertEquals("FITUAT TROFEUN", ((TextView) details.findViewById(R.id.titleText)).getText().toString());
        MyDataBase db = MyDataBase.lock.getDatabase(profile);
        // The won trophy is queued in win_trophy_table for sending.
        AppRun.waitFor("the stored trophy", () -> count(db, "win_trophy_table") == 1);

        TrophyManager.trophies.clear();  // a later launch: a new process has no trophies in memory
        // A new tab bar sends the queued trophy and removes its row once it is sent.
        Robolectric.buildActivity(TabBarActivity.class).setup();
        AppRun.waitFor("the sent trophy", () -> !run.server.received("POST v5/my/trophies").isEmpty());
        AppRun.waitFor("the sent trophy's row gone", () -> count(db, "win_trophy_table") == 0);
        assertEquals("facebookPage", run.server.received("POST v5/my/trophies").get(0).getAsJsonObject().get("key").getAsString());

        // Afterwards the trophy list is rebuilt from Room with facebookPage collected, and the
        // trophies screen shows rows.
        AppRun.waitFor("the trophies from Room", () -> TrophyManager.trophies.stream().anyMatch(t -> t.isCollected() && "facebookPage".equals(t.getStringType())));
        ProfileActivity trophies = open(profile, R.id.trophies_layout);
        AppRun.waitFor("the trophies", () -> ((androidx.recyclerview.widget.RecyclerView) trophies.findViewById(R.id.recycler_view)).getChildCount() > 0);
    }

    @Test
    public void theReminderIsScheduledShownAndCancelled() throws Exception {
        Calendar now = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, and this maps it to Monday 1 through
        // Sunday 7. For example, Monday (2) gives (2 + 5) % 7 + 1 = 1, and Sunday (1) gives (1 +
        // 5) % 7 + 1 = 7.
        String today = String.valueOf((now.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
        // Today is the only selected day, at 00:00.
        AppSettings.getPrefs().edit().putString("selectedDays", "[\"" + today + "\"]").putInt("hourOfDay", 0).putInt("minuteOfDay", 0).commit();
        // Robolectric creates the manifest's providers only on use: the startup one that starts WorkManager, here.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "co.priveria.admin.autoshkolla.androidx-startup");
        ProfileActivity notifications = open(profile(), R.id.notifications_layout);
        // the time screen: a day's button adds that day
        String other = today.equals("1") ? "2" : "1";
        // other is a day other than today: Monday (1), or Tuesday (2) when today is Monday. The
        // button chosen below matches it.
        notifications.findViewById(R.id.layout_repeat).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.google.android.material.button.MaterialButton day = notifications.findViewById(other.equals("1") ? R.id.button_monday : R.id.button_tuesday);
        day.performClick();
        // The selected day's text against its fill must reach a WCAG ratio of at least 3.
        assertTrue(contrast(day.getCurrentTextColor(), day.getBackgroundTintList().getDefaultColor()) >= 3);
        notifications.findViewById(R.id.text_save).performClick();
        // Saving appends the new day after today in the stored list.
        assertEquals("[\"" + today + "\",\"" + other + "\"]", AppSettings.getPrefs().getString("selectedDays", null));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CompoundButton special = notifications.findViewById(R.id.switch_repeat);
        // setChecked fires listeners only on a change, so switching off then on runs the switch-on
        // handling even if it was already on.
        special.setChecked(false);
        special.setChecked(true);
        WorkManager work = WorkManager.getInstance(notifications);
        NotificationManager manager = (NotificationManager) notifications.getSystemService(Context.NOTIFICATION_SERVICE);
        // Turning the switch on shows one notification and leaves the next reminder enqueued as
        // unique work.
        AppRun.waitFor("the reminder shown and the next one queued", () -> shadowOf(manager).getAllNotifications().size() == 1 && states(work).contains(WorkInfo.State.ENQUEUED));

        special.setChecked(false);
        // Turning it off ends every unique_work item, with at least one of them cancelled.
        AppRun.waitFor("the cancelled reminder", () -> states(work).stream().allMatch(WorkInfo.State::isFinished));
        assertTrue(states(work).contains(WorkInfo.State.CANCELLED));
    }

    @Test
    public void vibrationAndAppearanceAreKept() throws Exception {
        ProfileActivity profile = profile();
        ProfileActivity vibrations = open(profile, R.id.vibration_layout);
        CompoundButton vibration = vibrations.findViewById(R.id.switch_main);
        // The toggle is relative to the stored value, so the test works from whichever state it
        // starts in.
        boolean was = AppSettings.isVibration();
        vibration.setChecked(!was);
        assertEquals(!was, AppSettings.isVibration());

        ProfileActivity appearance = open(profile, R.id.appearance_layout);
        appearance.findViewById(R.id.layout_dark_mode).performClick();
        // Dark mode is stored and applied to AppCompat at once.
        assertEquals("Dark mode", AppSettings.getAppearance());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // A freshly opened profile in dark mode must have a dark window, and its toolbar text must
        // reach a contrast of at least 4.5 against it.
        ProfileActivity dark = profile();
        int window = ((android.graphics.drawable.ColorDrawable) dark.getWindow().getDecorView().getBackground()).getColor();
        assertTrue(isDark(dark));
        androidx.appcompat.widget.Toolbar toolbar = dark.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView) assertTrue(contrast(((TextView) toolbar.getChildAt(i)).getCurrentTextColor(), window) >= 4.5);
        }
        // Dark mode holds on a day-mode system, light mode holds on a night system, and automatic
        // follows the night system.
        assertTrue(launchesDark("notnight"));
        open(profile(), R.id.appearance_layout).findViewById(R.id.layout_light_mode).performClick();
        assertFalse(launchesDark("night"));
        open(profile(), R.id.appearance_layout).findViewById(R.id.layout_automatic).performClick();
        assertEquals("Automatic", AppSettings.getAppearance());
        assertTrue(launchesDark("night"));
    }

    /** A later launch on a system in the given night mode: AppCompat's mode forgotten, the application started again; whether the start and the tab bar open dark. */
    private boolean launchesDark(String system) throws Exception {
        // Changing the qualifiers changes the system night mode that resources resolve against;
        // home is replaced on the way.
        RuntimeEnvironment.setQualifiers(system);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // the earlier screens settled in the system's mode; then a new process: AppCompat has no mode (its setter refuses to unset one) and no earlier screens to recreate
        java.lang.reflect.Field mode = AppCompatDelegate.class.getDeclaredField("sDefaultNightMode");
        java.lang.reflect.Field screens = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        mode.setAccessible(true);
        screens.setAccessible(true);
        // The private static fields are written directly, to get the state a new process starts
        // with.
        mode.setInt(null, AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        ((java.util.Collection<?>) screens.get(null)).clear();
        // Rerunning onCreate lets the application apply the stored appearance as it does at
        // launch.
        RuntimeEnvironment.getApplication().onCreate();
        boolean start = isDark(Robolectric.buildActivity(StartActivity.class).setup().get());
        home = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        // The start screen and the tab bar must agree on the mode.
        assertEquals(start, isDark(home));
        return start;
    }

    private static boolean isDark(Activity activity) {
        // Dark means a window background luminance below 0.1; the background is read as a
        // ColorDrawable.
        return android.graphics.Color.luminance(((android.graphics.drawable.ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor()) < 0.1;
    }

    @Test
    public void aGiftCodeTheServerIssuedIsRedeemedAndAWrongOneRefused() throws Exception {
        // The code comes from the server's own order flow.
        String code = giftBoughtOnAnotherDevice("premium_plus_month");
        ProfileActivity profile = profile();
        // The wrong code goes first, so its refusal dialog is the newest one when read. It is
        // dismissed before the real code is tried.
        for (String entered : new String[]{"WRONG123", code}) {
            profile.findViewById(R.id.redeem_gift_card_layout).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) ((com.google.android.material.textfield.TextInputLayout) dialog.findViewById(R.id.text_field_code)).getEditText()).setText(entered);
            dialog.findViewById(R.id.button_continue).performClick();
            if (entered.equals("WRONG123")) {
                AppRun.waitFor("the refusal", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
                assertEquals("Kodi nuk është valid.", lastMessage());
                // A refused code grants nothing.
                assertFalse(run.server.user(AppRun.token()).has("plus_valid"));
                dialog.dismiss();
            }
        }
        // The real code grants plus_valid on the server; the profile then reloads and hides its
        // become-pro card.
        AppRun.waitFor("the redeemed code", () -> run.server.user(AppRun.token()).has("plus_valid"));
        AppRun.waitFor("the reloaded profile", () -> profile.findViewById(R.id.become_pro_card_view).getVisibility() == View.GONE);
    }

    @Test
    public void resetClearsTheExamResults() throws Exception {
        ProfileActivity profile = premiumProfile();
        android.content.SharedPreferences results = profile.getSharedPreferences("exams_results", Context.MODE_PRIVATE);
        // Stores a result of 80 for exam 1 in the exams_results preferences.
        results.edit().putInt("result_1", 80).commit();

        reset(profile, R.id.button_exam);
        // Reset sets the stored result to 0 and sends exactly one DELETE.
        AppRun.waitFor("the reset", () -> results.getInt("result_1", -1) == 0);
        assertEquals(1, run.server.received("DELETE v5/reset").size());
    }

    @Test
    public void resetClearsTheAnsweredQuestions() throws Exception {
        ProfileActivity profile = premiumProfile();
        // The first cached question of the category is marked answered. Reset must set the flag
        // back to null, not false.
        Question answered = DataCache.INSTANCE.getQuestionsFromCategory().get(0);
        answered.setAnsweredSuccess(true);

        reset(profile, R.id.button_question);
        AppRun.waitFor("the reset", () -> answered.isAnsweredSuccess() == null);
    }

    private ProfileActivity premiumProfile() throws Exception {
        // The grant comes before the new tab bar, so the user that it loads is premium; profile()
        // then uses this home's button.
        run.server.grant(AppRun.token(), "plus");
        home = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        ProfileActivity profile = profile();
        // The hidden become-pro card shows that the premium user reached the profile.
        AppRun.waitFor("the premium profile", () -> profile.findViewById(R.id.become_pro_card_view).getVisibility() == View.GONE);
        return profile;
    }

    /** Resets what the given button of the reset sheet names, confirmed. */
    private static void reset(ProfileActivity profile, int what) {
        // The reset row opens a sheet dialog, and what picks the item in it. The positive button
        // of the confirmation AlertDialog then applies it. Each idle lets the next dialog appear
        // before ShadowDialog is read.
        profile.findViewById(R.id.reset_layout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(what).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void theCategorySheetIsBuiltAgainWhenTheProfileIsRecreated() throws Exception {
        ProfileActivity profile = profile();
        profile.findViewById(R.id.button_change_category).performClick();
        AppRun.waitFor("the category sheet", () -> profile.getSupportFragmentManager().findFragmentByTag("CategoryBottomSheet") != null);
        // Recreating the profile must restore the category sheet with its seven categories.
        profileRun.recreate();
        DialogFragment sheet = (DialogFragment) profileRun.get().getSupportFragmentManager().findFragmentByTag("CategoryBottomSheet");
        assertEquals(7, ((RecyclerView) sheet.requireView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aReportIsSentAndAnEmptyOneRefused() throws Exception {
        // The report screen is opened directly through its PROFILE_DIRECTION extra.
        Intent intent = new Intent(home, ProfileActivity.class).putExtra(BundleKey.PROFILE_DIRECTION.name(), SettingsSection.REPORT);
        ProfileActivity report = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        View send = report.findViewById(R.id.button_send);
        // An empty message is refused: the send button stays enabled and nothing is sent.
        send.performClick();
        assertTrue(send.isEnabled());
        // The spaces on both sides are trimmed before sending.
        type(report, R.id.text_field_message, "  Pyetja 3 ka përgjigje të gabuar  ");
        send.performClick();
        AppRun.waitFor("the report", report::isFinishing);
        List<com.google.gson.JsonElement> sent = run.server.received("POST v5/reports");
        // Exactly one report was sent, and it holds the trimmed text.
        assertEquals(1, sent.size());
        assertEquals("Pyetja 3 ka përgjigje të gabuar", sent.get(0).getAsJsonObject().get("message").getAsString());
    }

    /** WCAG contrast ratio of two colours. */
    private static double contrast(int a, int b) {
        // Each relative luminance is raised by 0.05, and the lighter one is divided by the darker
        // one. For example, white against black gives 1.05 / 0.05 = 21, so ratios run from 1 to
        // 21.
        double la = android.graphics.Color.luminance(a) + 0.05, lb = android.graphics.Color.luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    private static List<WorkInfo.State> states(WorkManager work) {
        try {
            // Blocks on the future from getWorkInfosForUniqueWork; any failure becomes an
            // AssertionError, so callers need no checked exception.
            return work.getWorkInfosForUniqueWork("unique_work").get().stream().map(WorkInfo::getState).collect(java.util.stream.Collectors.toList());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Another device buys a gift, pays at the bank and gets its voucher code from the server. */
    private String giftBoughtOnAnotherDevice(String product) throws Exception {
        // Logs in as a second device, whose token owns the gift order.
        String other = call("POST", "v5/login-with-device", null, "{\"uuid\":\"device-2\",\"type\":\"2\"}").get("token").getAsString();
        JsonObject order = call("POST", "v5/orders", other, "{\"product_type\":\"" + product + "\",\"method\":\"pro_credit\",\"is_gift\":true}").getAsJsonObject("order");
        String identifier = order.get("identifier").getAsString();
        // The order is marked paid on the server before approval, and approval returns the
        // voucher.
        run.server.markPaid(identifier);
        return call("POST", "v5/orders/" + identifier + "/approved", other, "{}").getAsJsonObject("voucher").get("code").getAsString();
    }

    private JsonObject call(String method, String path, String token, String json) throws Exception {
        // Every call carries a JSON body, whatever the method, and returns the data object of the
        // reply.
        Request.Builder request = new Request.Builder().url(run.server.baseUrl() + "api/" + path)
                .method(method, RequestBody.create(json, MediaType.get("application/json")));
        // Without a token the request goes out unauthenticated, as the device login does.
        if (token != null) request.header("Authorization", "Bearer " + token);
        // try-with-resources closes the response after its body is read.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
    }

    /**
     * Counts the rows of table in the given database, as count in HomeTest does for the
     * application's database.
     */
    private static int count(MyDataBase db, String table) {
        try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
