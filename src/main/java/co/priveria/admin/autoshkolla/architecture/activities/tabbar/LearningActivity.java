/*
 * Hosts the learning navigation graph and picks its first screen from a ContentTab passed in the
 * intent. When the signed-in user may not take screenshots, the window is marked secure first.
 * Saved state is cleared on every save, so the graph is always rebuilt from the intent. finish
 * also resets two static fields in BuildFlags, so they do not outlive this screen.
 */
package co.priveria.admin.autoshkolla.architecture.activities.tabbar;

import app.resultreceiver.BuildFlags;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ActivityKt;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.data.AccountManager;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.account.User;

import java.io.Serializable;

import app.binding2.EmptyBaseBinding;

import app.tabbar.HiltActivityBase12;
import app.tabbar.DetailsCategorySwitchMap;

import app.catalog.ContentTab;

import app.ui2.BundleKey;

/**
 * LearningActivity - hosts the learning navigation graph
 */
public final class LearningActivity extends HiltActivityBase12 {

    public ContentTab learningDirection;
    public AccountManager baseAccountManager;

    @Override
    public final void finish() {
        // The static lecture and lectures fields are nulled after super.finish. The next
        // LearningActivity, or any other reader, then sees no lecture data from this session.
        super.finish();
        BuildFlags.lecture = null;
        BuildFlags.lectures = null;
    }

    @Override
    public final void setupBinding() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_learning);
        ((EmptyBaseBinding) binding).setLifecycleOwner(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // baseAccountManager must be non-null here, since its user field is read directly. A null
        // user leaves the window flags unchanged.
        AccountManager accountManager = this.baseAccountManager;
        Object fragment = null;
        User user = accountManager.user;
        // 8192 is FLAG_SECURE: blocks screenshots for users who may not take them
        if (user != null && !user.getCanTakeScreenshot()) {
            getWindow().setFlags(8192, 8192);
        }
        // An absent extra, or a value that is not a ContentTab, leaves learningDirection null.
        Serializable serializableExtra = getIntent().getSerializableExtra(BundleKey.LEARNING_DIRECTION.name());
        if (serializableExtra instanceof ContentTab) {
            fragment = serializableExtra;
        }
        this.learningDirection = (ContentTab) fragment;
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().
        findFragmentById(R.id.fragment_host_learning);
        if (navHostFragment != null) {
            NavGraph navGraphInflate = navHostFragment.getNavController().getNavInflater().inflate(R.navigation.navigation_learning);
            ContentTab contentTab = this.learningDirection;
            // DetailsCategorySwitchMap maps the tab's ordinal to a case number; a null tab becomes
            // -1.
            int switchIndex = contentTab == null ? -1 : DetailsCategorySwitchMap.
                    $SwitchMap$app$catalog$ContentTab[contentTab.ordinal()];
            // Case 1 starts at learningDetailsFragment and case 2 at learningCategoryFragment.
            // Every other case, including a null tab, sets start destination 0.
            navGraphInflate.setStartDestination(switchIndex == 1 ? R.id.learningDetailsFragment :
                    switchIndex == 2 ? R.id.learningCategoryFragment : 0);
            navHostFragment.getNavController().setGraph(navGraphInflate);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Wiping the bundle after the framework fills it means no fragment or navigation state
        // survives recreation, so onCreate rebuilds from the intent.
        outState.clear();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation goes to the controller of the learning nav host.
        return ActivityKt.findNavController(this, R.id.fragment_host_learning).navigateUp();
    }

}
