/*
 * Drives the purchase flow end to end on Robolectric against the server held by AppRun. A
 * completed profile is arranged on the server, and the home's become-pro card is tapped to load
 * products and open a membership screen. The pay button starts a BankViewActivity whose payment
 * URL ends in the order identifier, and the bank's redirect is replayed into that page's
 * WebViewClient. Whether the server has the order marked paid at that moment decides between the
 * declined screen and an approved, pro user. Tests read what the server received by route, and
 * which activities were started through Robolectric shadows.
 */
package co.priveria.admin.autoshkolla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.catalog.AppSettings;
import app.catalog.SettingsSection;
import app.ui2.BundleKey;
import co.priveria.admin.autoshkolla.architecture.activities.mix.BankViewActivity;
import co.priveria.admin.autoshkolla.architecture.activities.mix.CDMembershipActivity;
import co.priveria.admin.autoshkolla.architecture.activities.mix.Code95MembershipActivity;
import co.priveria.admin.autoshkolla.architecture.activities.mix.HealthMembershipActivity;
import co.priveria.admin.autoshkolla.architecture.activities.mix.MembershipActivity;
import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ProfileActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.GiftCardFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.MembershipsFragment;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.SuccessGiftFragment;
import co.priveria.admin.autoshkolla.architecture.models.account.User;
import co.priveria.admin.autoshkolla.architecture.models.membership.PaymentInfo;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Buying a membership: the purchase checks, the order, the bank page and its outcome, gifts. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {
    /**
     * A fresh run for each test: its server records requests by route and holds each token's user
     * record.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        // The gift tap sets this static flag and it outlives the test, so a later test would
        // otherwise start with it set.
        com.bumptech.glide.AppHelpers.isGiftPurchase = false;
        run.stop();
    }

    private static User user(TabBarActivity home) {
        // Null until the view model has loaded the user, which is why completedHome's wait checks
        // for null first.
        return home.getUserViewModel().user;
    }

    /** The home of a user whose profile is completed (on the server, then the app reopened). */
    private TabBarActivity completedHome(String category) throws Exception {
        // The home from AppRun is closed, and the TabBarActivity built after the server change is
        // the one that loads the completed user.
        AppRun.home().finish();
        // The category picks the membership screen: in these tests B leads to MembershipActivity,
        // C1 to CDMembershipActivity, KC to Code95MembershipActivity.
        AppSettings.getPrefs().edit().putString("learnCategory", category).commit();
        // Only the server record changes here; the app sees it when the new home fetches the user.
        run.server.user(AppRun.token()).addProperty("is_profile_completed", true);
        TabBarActivity home = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        AppRun.waitFor("the completed user", () -> user(home) != null && user(home).isCompleted());
        return home;
    }

    /** Taps become-pro: the first tap loads the products, the next one opens the membership screen. */
    private static Intent tapBecomePro(TabBarActivity home) throws Exception {
        home.getBinding().itemBecomePro.contentCard.performClick();
        // The product list comes from GET v5/products after the first tap; the second tap is made
        // only once that list is non-empty.
        AppRun.waitFor("the products", () -> !home.getUserViewModel().products.isEmpty());
        home.getBinding().itemBecomePro.contentCard.performClick();
        // The condition holds at once, so this is a settling pass through waitFor before the
        // started intent is read.
        AppRun.waitFor("idle", () -> true);
        // getNextStartedActivity consumes the intent it returns, and it returns null when nothing
        // was started.
        return shadowOf(home).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails at once if the intent targets another class, then creates, starts and resumes that
        // activity with the same intent so its extras reach it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** After the pay tap: the bank page the app opens. */
    private static BankViewActivity bankPage(Activity membership) throws Exception {
        // A one-element array lets the lambda keep the intent it polls for, since a lambda can
        // only capture effectively final locals.
        Intent[] started = new Intent[1];
        // The wait ends on the first non-null started intent after the pay tap.
        AppRun.waitFor("the bank page", () -> (started[0] = shadowOf(membership).getNextStartedActivity()) != null);
        return open(BankViewActivity.class, started[0]);
    }

    private static String orderOf(BankViewActivity bank) {
        // The order identifier is the last path segment of the PAYMENT_URL extra; markPaid and the
        // declined route both use it.
        return Uri.parse(bank.getIntent().getStringExtra(BundleKey.PAYMENT_URL.name())).getLastPathSegment();
    }

    /** The bank's page redirects to the app's callback URL; the page's client is given that URL. */
    private static void bankAnswers(BankViewActivity bank) throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(
                bank.getIntent().getStringExtra(BundleKey.PAYMENT_URL.name())).openConnection();
        // With redirects off, the 302 and its Location header stay readable instead of being
        // followed to the callback.
        page.setInstanceFollowRedirects(false);
        assertEquals(302, page.getResponseCode());
        Uri callback = Uri.parse(page.getHeaderField("Location"));
        WebView web = bank.getBinding().webView;
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The callback URL is handed to the client as a main-frame GET redirect, the form a page
        // load through the WebView would take.
        client.shouldInterceptRequest(web, new WebResourceRequest() {
            public Uri getUrl() { return callback; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        });
    }

    private String lastOrderedProduct() {
        // Takes the newest POST v5/orders body (index size minus one), so when a run has placed
        // several orders, the most recent product_type is checked.
        return run.server.received("POST v5/orders").get(run.server.received("POST v5/orders").size() - 1)
                .getAsJsonObject().get("product_type").getAsString();
    }

    @Test
    public void anUnfinishedProfileGoesToRegistrationBeforeAnything() throws Exception {
        TabBarActivity home = AppRun.home();
        // The profile from AppRun.home() is not completed, so the tap sends the user to
        // RegisterActivity.
        home.getBinding().itemBecomePro.contentCard.performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // No product request is made before registration.
        assertTrue(run.server.received("GET v5/products").isEmpty());
    }

    @Test
    public void anUnpaidBankPageDeclinesAndTheUserStaysUnpaid() throws Exception {
        TabBarActivity home = completedHome("B");
        MembershipActivity membership = open(MembershipActivity.class, tapBecomePro(home));
        // With no period picked, the package button orders premium_plus_3month.
        membership.getBinding().packageButton.performClick();
        BankViewActivity bank = bankPage(membership);
        assertEquals("premium_plus_3month", lastOrderedProduct());
        String order = orderOf(bank);
        // The order was never marked paid, so replaying the callback leads the app to post
        // declined for this order.
        bankAnswers(bank);
        AppRun.waitFor("the declined order", () -> !run.server.received("POST v5/orders/" + order + "/declined").isEmpty());
        assertTrue(bank.getBinding().declinedLayout.isShown());
        // Nothing is granted on decline: the server record has no plus_valid and the user is not
        // pro.
        assertFalse(run.server.user(AppRun.token()).has("plus_valid"));
        assertFalse(user(home).isPro());
        // The package button is enabled again, so the purchase can be retried.
        assertTrue(membership.getBinding().packageButton.isEnabled());
    }

    @Test
    public void aPageMarkedPaidApprovesAndTheUserBecomesPro() throws Exception {
        TabBarActivity home = completedHome("B");
        MembershipActivity membership = open(MembershipActivity.class, tapBecomePro(home));
        membership.getBinding().packageButton.performClick();
        BankViewActivity bank = bankPage(membership);
        // markPaid must come before bankAnswers; the same callback against an unpaid order gives
        // the declined outcome of the test above.
        run.server.markPaid(orderOf(bank));
        bankAnswers(bank);
        AppRun.waitFor("the pro user", () -> user(home).isPro());
        // Approval closes both the bank page and the membership screen that opened it.
        assertTrue(bank.isFinishing());
        assertTrue(membership.isFinishing());
        assertTrue(run.server.user(AppRun.token()).get("plus_valid").getAsBoolean());
        // A plus grant makes the user both pro and premium.
        assertTrue(user(home).getHasPremium());
    }

    @Test
    public void anotherPaymentProviderShowsTheUnknownMethodMessage() throws Exception {
        TabBarActivity home = completedHome("B");
        MembershipActivity membership = open(MembershipActivity.class, tapBecomePro(home));
        // A PaymentInfo with provider stripe is decoded locally and pushed straight into the view
        // model's LiveData, skipping the order request.
        PaymentInfo stripe = new com.google.gson.Gson().fromJson(
                "{\"provider\":\"stripe\",\"redirect_url\":\"https://pay.example\"}", PaymentInfo.class);
        membership.getViewModel().paymentInfo.setValue(stripe);
        AppRun.waitFor("idle", () -> true);
        // Any provider other than the bank's shows the unknown-method toast and starts no
        // activity.
        assertEquals(membership.getString(R.string.unknown_payment_method), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(membership).getNextStartedActivity() == null);
    }

    @Test
    public void otherCategoriesBuyThePeriodPicked() throws Exception {
        TabBarActivity home = completedHome("C1");
        CDMembershipActivity membership = open(CDMembershipActivity.class, tapBecomePro(home));
        // Picking the six-month row before paying changes the ordered product to
        // premium_c1_6month.
        membership.getBinding().monthly6Layout.performClick();
        membership.getBinding().packageButton.performClick();
        BankViewActivity bank = bankPage(membership);
        assertEquals("premium_c1_6month", lastOrderedProduct());
        run.server.markPaid(orderOf(bank));
        bankAnswers(bank);
        // The C1 grant makes the user isC1, and under category C1 that also counts as pro.
        AppRun.waitFor("the C1 user", () -> user(home).isC1());
        assertTrue(user(home).isPro());
    }

    @Test
    public void theHealthMembershipIsBoughtTheSameWay() throws Exception {
        TabBarActivity home = completedHome("B");
        // Run for its product loading only; the membership intent it returns is dropped and the
        // health screen is built on its own.
        tapBecomePro(home);
        HealthMembershipActivity health = Robolectric.buildActivity(HealthMembershipActivity.class).setup().get();
        health.getBinding().packageButton.performClick();
        BankViewActivity bank = bankPage(health);
        assertEquals("premium_health", lastOrderedProduct());
        run.server.markPaid(orderOf(bank));
        bankAnswers(bank);
        AppRun.waitFor("the health user", () -> user(home).isHealth());
        // The health grant alone does not make the user pro.
        assertFalse(user(home).isPro());
    }

    @Test
    public void codeNinetyFiveIsBoughtOutsideAndCountsOnlyFromTheServer() throws Exception {
        TabBarActivity home = completedHome("KC");
        // Under KC the first tap opens Code95MembershipActivity directly, and no product request
        // is made.
        home.getBinding().itemBecomePro.contentCard.performClick();
        Code95MembershipActivity code95 = open(Code95MembershipActivity.class, shadowOf(home).getNextStartedActivity());
        assertTrue(run.server.received("GET v5/products").isEmpty());
        // The primary button sends an ACTION_VIEW to an outside portal page instead of creating an
        // order.
        code95.getBinding().primaryButton.performClick();
        Intent page = shadowOf(code95).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://portal.example/kodi-95", page.getDataString());
        assertFalse(user(home).isPro());
        // Pro status comes only from the server: the k95_c grant is seen by a newly built home
        // that loads the user again.
        run.server.grant(AppRun.token(), "k95_c");
        TabBarActivity reopened = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        AppRun.waitFor("the Code 95 user", () -> user(reopened).isPro());
    }

    @Test
    public void myMembershipsLoadTheProductsAndShowTheEndDate() throws Exception {
        TabBarActivity home = completedHome("B");
        // The c grant happens on the server only, so the home is finished and rebuilt to load it.
        run.server.grant(AppRun.token(), "c");
        home.finish();
        TabBarActivity reopened = Robolectric.buildActivity(TabBarActivity.class).setup().get();
        AppRun.waitFor("the C user", () -> user(reopened).isC());
        Intent intent = new Intent(reopened, ProfileActivity.class);
        // PROFILE_DIRECTION selects which settings screen ProfileActivity's navigation host shows
        // first.
        intent.putExtra(BundleKey.PROFILE_DIRECTION.name(), SettingsSection.MEMBERSHIPS);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        AppRun.waitFor("idle", () -> true);
        MembershipsFragment memberships = (MembershipsFragment) shown(profile);
        String cText = memberships.binding.cValidityText.getText().toString();
        // The C validity text starts with "Deri:" followed by its end date; the message argument
        // prints the whole text on failure.
        assertTrue(cText, cText.startsWith("Deri:"));
        // Like become-pro, the first D tap waits for the products and the second opens
        // CDMembershipActivity.
        memberships.binding.dButton.performClick();
        AppRun.waitFor("the products", () -> !reopened.getUserViewModel().products.isEmpty());
        memberships.binding.dButton.performClick();
        Intent started = shadowOf(profile).getNextStartedActivity();
        assertEquals(CDMembershipActivity.class.getName(), started.getComponent().getClassName());
        memberships.binding.basicButton.performClick();
        // The basic button opens a membership screen with HIDE_PLUS_PAYMENT set to true.
        assertTrue(shadowOf(profile).getNextStartedActivity().getBooleanExtra(BundleKey.HIDE_PLUS_PAYMENT.name(), false));
    }

    @Test
    public void aGiftReturnsAVoucherAndGrantsTheBuyerNothing() throws Exception {
        TabBarActivity home = completedHome("B");
        // Run for its product loading only; the intent it returns is dropped.
        tapBecomePro(home);
        Intent intent = new Intent(home, ProfileActivity.class);
        intent.putExtra(BundleKey.PROFILE_DIRECTION.name(), SettingsSection.GIFT_CARD);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        AppRun.waitFor("idle", () -> true);
        GiftCardFragment gifts = (GiftCardFragment) shown(profile);
        // The list is measured and laid out by hand so its rows are bound;
        // findViewHolderForAdapterPosition finds only laid-out rows.
        gifts.binding.recyclerView.measure(0, 0);
        gifts.binding.recyclerView.layout(0, 0, 1000, 4000);
        // The row at position 1 is the one that orders premium_basic_3month, and tapping it sets
        // the static gift flag.
        gifts.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(com.bumptech.glide.AppHelpers.isGiftPurchase);
        MembershipActivity membership = open(MembershipActivity.class, shadowOf(profile).getNextStartedActivity());
        membership.getBinding().packageButton.performClick();
        BankViewActivity bank = bankPage(membership);
        assertEquals("premium_basic_3month", lastOrderedProduct());
        // This test places only one order, so index 0 is its body, sent with is_gift true.
        assertTrue(run.server.received("POST v5/orders").get(0).getAsJsonObject().get("is_gift").getAsBoolean());
        run.server.markPaid(orderOf(bank));
        bankAnswers(bank);
        AppRun.waitFor("the voucher", () -> {
            // Each poll first advances the main looper by 100 ms, so delayed work that switches to
            // SuccessGiftFragment can run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return shown(profile) instanceof SuccessGiftFragment;
        });
        String code = ((SuccessGiftFragment) shown(profile)).getBinding().titleText.getText().toString();
        // The voucher code shown in the title is 8 characters long.
        assertEquals(8, code.length());
        assertFalse(user(home).isPro());
        // No key ending in _valid appears in the buyer's server record: a paid gift grants the
        // buyer nothing.
        assertFalse(run.server.user(AppRun.token()).toString().contains("_valid\""));
    }

    /** The screen the profile activity's navigation host shows. */
    private static androidx.fragment.app.Fragment shown(ProfileActivity profile) {
        // The navigation host's child manager tracks the current destination as its primary
        // navigation fragment; the caller's cast fails if another screen is showing.
        return profile.getSupportFragmentManager().findFragmentById(R.id.fragment_host_profile)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

}
