/*
 * Shows a leaderboard for the learning category stored in AppSettings: weekly, monthly and
 * all-time player lists, the user's own standings, and a play button that leads to the game or to
 * a purchase flow. onResume asks the view model to loadStats, and bindData observes its
 * dashboardStats LiveData. refreshStats picks the entry for the current category, and showStats
 * fills the adapter, tabs and totals. The binding exists only after onCreateView, so every view
 * method depends on that having run, and EventBus category or profile events re-run refreshStats
 * and updateHeader.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingDispatcher;
import app.binding.GenericLambdaDispatcher;
import app.binding.ObserverWrapper;
import app.binding2.AbstractHomeScreenBinding;
import app.catalog.AppSettings;
import app.catalog.EventType;
import app.catalog.LessonType;
import app.catalog.LicenseCategory;
import decoration.SpacingDecorations;
import app.questionnaire.ui.QuestionResultAdapter;
import app.ui2.BundleKey;
import kotlin.collections.EmptyList;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.activities.mix.CDMembershipActivity;
import co.priveria.admin.autoshkolla.architecture.activities.mix.Code95MembershipActivity;
import co.priveria.admin.autoshkolla.architecture.activities.mix.MembershipActivity;
import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.GameActivity;
import co.priveria.admin.autoshkolla.architecture.models.account.User;
import co.priveria.admin.autoshkolla.architecture.models.game.DashboardStats;

import com.google.android.material.tabs.TabLayout;

import coroutine.job.DataBindingUtil2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class GameStatsFragment extends HiltFragmentBaseC {
    /**
     * Tab position selected whenever new stats are shown; with the value 0 this is the first tab,
     * which showStats pairs with the weekly list.
     */
    public static final int DEFAULT_INDEX;
    /**
     * One adapter serves all three periods; showStats swaps its items rather than attaching a new
     * adapter.
     */
    public final QuestionResultAdapter statsAdapter;
    /**
     * Registered in the constructor because AndroidX requires result launchers to be registered
     * before the fragment is created; the registration and game screens go through it so their
     * results return here.
     */
    public final ActivityResultLauncher startActivityLauncher;
    /**
     * Per-category stats searched by refreshStats; it starts as an empty list, and while it stays
     * empty refreshStats finds nothing to show.
     */
    public List allStats;
    public AbstractHomeScreenBinding binding;
    /**
     * The three period lists keep what showStats last received; currentPlayers points at whichever
     * one the adapter shows, which starts as the weekly list.
     */
    public ArrayList weeklyPlayers;
    public ArrayList monthlyPlayers;
    public ArrayList allPlayers;
    public ArrayList currentPlayers;

    static {
        DEFAULT_INDEX = 0;
    }

    public GameStatsFragment() {
        this.statsAdapter = new QuestionResultAdapter(R.layout.item_game_results, new BindingDispatcher(10, this));
        this.allStats = EmptyList.INSTANCE;
        this.weeklyPlayers = new ArrayList();
        this.monthlyPlayers = new ArrayList();
        this.allPlayers = new ArrayList();
        this.currentPlayers = new ArrayList();
        ActivityResultLauncher registerForActivityResult = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new androidx.core.view.inputmethod.ResultAndTabCallback(7, this));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.startActivityLauncher = registerForActivityResult;
    }

    /**
     * Sets the category button label and icon first, then takes the first stats entry whose
     * category equals AppSettings.getLearnCategory(). If none matches, for example while allStats
     * is still empty, only the button changes: the lists, tab and personal totals keep their
     * previous contents.
     */
    public final void refreshStats() {
        Object obj;
        String shortTitle = AppSettings.getLearnCategoryEnum().getShortTitle();
        this.getBinding().categoryButton.setText(shortTitle);
        AbstractHomeScreenBinding binding = this.getBinding();
        int image = AppSettings.getLearnCategoryEnum().getImage();
        binding.categoryButton.setIconResource(image);
        // stats of the currently selected category, if any
        obj = null;
        for (Object next : (Iterable) this.allStats) {
            if (Intrinsics.areEqual(((DashboardStats) next).getCategory(), AppSettings.getLearnCategory())) {
                obj = next;
                break;
            }
        }
        DashboardStats dashboardStats = (DashboardStats) obj;
        if (dashboardStats != null) {
            this.showStats(dashboardStats);
        }
    }

    /**
     * Null period lists become empty lists, so the adapter and the isEmpty checks below never see
     * null. Each call resets the screen to the weekly view: currentPlayers becomes the weekly list
     * and the tab at DEFAULT_INDEX is selected.
     */
    public final void showStats(DashboardStats stats) {
        ArrayList weekly = stats.getWeekly();
        if (weekly == null) {
            weekly = new ArrayList();
        }
        this.weeklyPlayers = weekly;
        ArrayList monthly = stats.getMonthly();
        if (monthly == null) {
            monthly = new ArrayList();
        }
        this.monthlyPlayers = monthly;
        ArrayList all = stats.getAll();
        if (all == null) {
            all = new ArrayList();
        }
        this.allPlayers = all;
        this.currentPlayers = this.weeklyPlayers;
        TabLayout tabLayout = this.getBinding().tabLayout;
        TabLayout.Tab tab = tabLayout.getTabAt(DEFAULT_INDEX);
        if (tab != null) {
            tab.select();
        }
        this.statsAdapter.setItems(this.currentPlayers);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        int finalDefaultIndex = 0;
        // 8 is View.GONE and 0 is View.VISIBLE. An empty weekly list hides the RecyclerView and
        // shows noItems, even when the all-time list holds, say, 12 players.
        recyclerView.setVisibility(this.currentPlayers.isEmpty() ? 8 : finalDefaultIndex);
        View noItems = this.getBinding().noItems;
        Intrinsics.checkNotNullExpressionValue(noItems, "noItems");
        noItems.setVisibility(this.currentPlayers.isEmpty() ? finalDefaultIndex : 8);
        // The personal standings come straight from the stats object and do not depend on the
        // selected tab.
        this.getBinding().textMeAll.setText(stats.getMeAll());
        this.getBinding().textMeMonthly.setText(stats.getMeMonthly());
        this.getBinding().textMeWeekly.setText(stats.getMeWeekly());
    }

    /**
     * Throws UninitializedPropertyAccessException while binding is still unset, that is, before
     * onCreateView has run.
     */
    public final AbstractHomeScreenBinding getBinding() {
        AbstractHomeScreenBinding abstractHomeScreenBinding = this.binding;
        if (abstractHomeScreenBinding != null) {
            return abstractHomeScreenBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Checks the account state in order and takes the first match: no user does nothing; an
     * incomplete profile opens registration; a premium user starts the game; with no memberships
     * loaded it asks the view model to load products; otherwise it opens the membership screen for
     * the current category.
     */
    public final void onPlayClicked() {
        Intent membershipIntent;
        User user = this.getBaseAccountManager().user;
        if (user == null) {
            return;
        } else if (!user.isCompleted()) {
            // Goes through startActivityLauncher so the registration result comes back to this
            // fragment; the slide-up transition is applied only while an activity is attached.
            this.startActivityLauncher.launch(new Intent(this.getContext(), RegisterActivity.class));
            Activity activity = this.getActivity();
            if (activity == null) {
                return;
            }
            activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
        } else if (user.getHasPremium()) {
            Intent intent = new Intent(this.getContext(), GameActivity.class);
            // The game opens on the instructions until the hasSeenGameInstructions preference is
            // true; an unset preference reads as false.
            LessonType lessonType = AppSettings.getPrefs().getBoolean("hasSeenGameInstructions", false) ? LessonType.GAME : LessonType.INSTRUCTIONS;
            intent.putExtra(BundleKey.GAME_DIRECTION.name(), lessonType);
            this.startActivityLauncher.launch(intent);
        } else if (((Collection) this.getBaseAccountManager().getMemberships()).isEmpty()) {
            this.getTabBarViewModel().loadProducts();
        } else {
            LicenseCategory learnCatEnum = AppSettings.getLearnCategoryEnum();
            // Category B uses the general membership screen with the basic payment option hidden.
            // KC and KD share one screen, and every other category uses another; both receive the
            // category as an extra.
            switch (learnCatEnum) {
                case B:
                    membershipIntent = new Intent(this.getContext(), MembershipActivity.class);
                    membershipIntent.putExtra(BundleKey.HIDE_BASIC_PAYMENT.name(), true);
                    break;
                case KC:
                case KD:
                    membershipIntent = new Intent(this.getContext(), Code95MembershipActivity.class);
                    membershipIntent.putExtra(BundleKey.MEMBERSHIP_CATEGORY.name(), AppSettings.getLearnCategoryEnum());
                    break;
                default:
                    membershipIntent = new Intent(this.getContext(), CDMembershipActivity.class);
                    membershipIntent.putExtra(BundleKey.MEMBERSHIP_CATEGORY.name(), AppSettings.getLearnCategoryEnum());
                    break;
            }
            // Started with startActivity rather than the launcher, so no result from the
            // membership screen reaches this fragment.
            this.startActivity(membershipIntent);
        }
    }

    /**
     * A missing user counts as non-premium. Non-premium users see the pro button and a play button
     * tinted with the disabled colour; premium users get the accent tint and no pro button. The
     * title is a fixed prefix followed by the category's short title.
     */
    public final void updateHeader() {
        User user = this.getBaseAccountManager().user;
        boolean hasPremium = false;
        if (user != null) {
            hasPremium = user.getHasPremium();
        }
        View buttonPro = this.getBinding().buttonPro;
        Intrinsics.checkNotNullExpressionValue(buttonPro, "buttonPro");
        buttonPro.setVisibility(hasPremium ? 8 : 0);
        Context requireContext = this.requireContext();
        int i = hasPremium ? R.color.colorAccent : R.color.disableButtonColor;
        int color = ContextCompat.getColor(requireContext, i);
        this.getBinding().playButton.getBackground().setTint(color);
        AbstractHomeScreenBinding binding = this.getBinding();
        String title = "Tabela e lider\u00ebve - " + AppSettings.getLearnCategoryEnum().getShortTitle();
        binding.textTitle.setText(title);
    }

    /**
     * EventBus delivers this on the main thread, so it can touch views directly. Non-EventType
     * events are ignored, and so are EventType values other than the two handled here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void eventBusCallback(Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        EventType eventType;
        if (event instanceof EventType) {
            eventType = (EventType) event;
        } else {
            eventType = null;
        }
        if (eventType == null) {
            return;
        }
        switch (eventType) {
            case CATEGORY_CHANGED:
                refreshStats();
                // falls through: a category change also updates the header
            case RELOAD_PROFILE:
                updateHeader();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean attachToRoot = false;
        // attachToRoot is false because the fragment system attaches the returned root view
        // itself.
        ViewDataBinding inflate = DataBindingUtil2.inflate(inflater, "inflater", inflater, R.layout.fragment_game_stats, container, attachToRoot, "inflate(...)");
        this.binding = (AbstractHomeScreenBinding) inflate;
        // Tying the binding to the view lifecycle stops LiveData expressions in the layout from
        // updating a destroyed view.
        this.getBinding().setLifecycleOwner(this.getViewLifecycleOwner());
        View root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests stats on every resume, not only on first creation.
        this.getTabBarViewModel().loadStats();
    }

    @Override
    public void initViews() {
        // The three listeners share one class and are told apart by index 0, 1 or 2.
        this.getBinding().actionButton.setOnClickListener(new QuestionnaireClickListener(this, 0));
        this.getBinding().categoryButton.setOnClickListener(new QuestionnaireClickListener(this, 1));
        this.getBinding().playButton.setOnClickListener(new QuestionnaireClickListener(this, 2));
        this.getBinding().tabLayout.addOnTabSelectedListener(new QuestionnaireTabListener(this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int i = 1;
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, i, false));
        recyclerView.addItemDecoration(SpacingDecorations.create(9));
        recyclerView.setAdapter(this.statsAdapter);
        // Fills the view from the stats and account state already held, before the observer
        // delivers anything newer.
        this.refreshStats();
        this.updateHeader();
    }

    @Override
    public void bindData() {
        // Observed with the fragment itself as lifecycle owner, not the view lifecycle used for
        // the binding, so the observation lasts across view re-creation.
        LiveData statsLiveData = this.getTabBarViewModel().dashboardStats;
        GenericLambdaDispatcher dispatcher = new GenericLambdaDispatcher(8, this);
        ObserverWrapper observerWrapper = new ObserverWrapper(15, dispatcher);
        statsLiveData.observe(this, observerWrapper);
    }
}
