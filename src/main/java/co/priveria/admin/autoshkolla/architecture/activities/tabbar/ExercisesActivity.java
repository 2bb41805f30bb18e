/*
 * Hosts the exercises navigation graph and picks its first screen from a ContentType passed in the
 * intent. Before that it may mark the window secure, based on the signed-in user's screenshot
 * permission. Saved state is cleared on every save, so each recreation rebuilds the graph from the
 * intent alone.
 */
package co.priveria.admin.autoshkolla.architecture.activities.tabbar;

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

import app.binding2.ViewBindingBase;

import app.tabbar.CategoryDetailsSwitchMap;
import app.tabbar.HiltActivityBase9;

import app.catalog.ContentType;

import app.ui2.BundleKey;

/**
 * ExercisesActivity - hosts the exercises navigation graph
 */
public final class ExercisesActivity extends HiltActivityBase9 {

    public ContentType exerciseDirection;
    public AccountManager baseAccountManager;

    @Override
    public final void setupBinding() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_exercises);
        ((ViewBindingBase) binding).setLifecycleOwner(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // baseAccountManager must be set before this line, since its user field is read without a
        // null check. A null user leaves the window flags untouched.
        AccountManager accountManager = this.baseAccountManager;
        Object fragment = null;
        User user = accountManager.user;
        // 8192 is FLAG_SECURE: blocks screenshots for users who may not take them
        if (user != null && !user.getCanTakeScreenshot()) {
            getWindow().setFlags(8192, 8192);
        }
        // A missing extra, or one of another type, leaves exerciseDirection null.
        Serializable serializableExtra = getIntent().getSerializableExtra(BundleKey.EXERCISE_DIRECTION.name());
        if (serializableExtra instanceof ContentType) {
            fragment = serializableExtra;
        }
        this.exerciseDirection = (ContentType) fragment;
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().
        findFragmentById(R.id.fragment_host_exercises);
        if (navHostFragment != null) {
            NavGraph navGraphInflate = navHostFragment.getNavController().getNavInflater().inflate(R.navigation.navigation_exercises);
            ContentType contentType = this.exerciseDirection;
            // The switch map turns the enum ordinal into a case number; null maps to -1.
            int switchIndex = contentType == null ? -1 : CategoryDetailsSwitchMap.
                    $SwitchMap$app$catalog$ContentType[contentType.ordinal()];
            // Case 1 starts at exerciseFragment and case 2 at exerciseCategoryFragment. Any other
            // case, including a null direction, sets start destination 0.
            navGraphInflate.setStartDestination(switchIndex == 1 ? R.id.exerciseFragment :
                    switchIndex == 2 ? R.id.exerciseCategoryFragment : 0);
            navHostFragment.getNavController().setGraph(navGraphInflate);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super.onSaveInstanceState drops everything the framework just saved,
        // including fragment and navigation state, so a recreated activity starts fresh.
        outState.clear();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        return ActivityKt.findNavController(this, R.id.fragment_host_exercises).navigateUp();
    }
}
