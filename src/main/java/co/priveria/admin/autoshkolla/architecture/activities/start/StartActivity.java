/*
 * Decides on launch whether to skip straight to the tab bar or to show the start navigation graph.
 * It reads two saved preference flags. When both hold, it opens TabBarActivity and finishes
 * itself. Otherwise it chooses the graph's first screen from the download flag alone. Nothing is
 * done if the nav host fragment is not found in the layout.
 */
package co.priveria.admin.autoshkolla.architecture.activities.start;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ActivityKt;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;

import app.start.HiltStartActivity;

import app.binding2.BaseConstraintBinding;

import app.catalog.AppSettings;

/**
 * StartActivity - opens the tab bar once content is downloaded and the intro seen,
 * otherwise shows the start navigation graph
 */
public final class StartActivity extends HiltStartActivity {

    @Override
    public final void setupBinding() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        ((BaseConstraintBinding) binding).setLifecycleOwner(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().
        findFragmentById(R.id.fragment_host_start);
        if (navHostFragment != null) {
            // The graph is inflated by hand, rather than taken from the layout, so its start
            // destination can be changed before it is attached.
            NavGraph navGraphInflate = navHostFragment.getNavController().getNavInflater().inflate(R.navigation.navigation_start);
            // Both flags default to false, so a fresh install fails this test and stays in the
            // start flow.
            if (AppSettings.getPrefs().getBoolean("hasDownloadedContent", false) && 
                    AppSettings.getPrefs().getBoolean("hasSeenIntro", false)) {
                startActivity(new Intent(this, (Class<?>) TabBarActivity.class));
                // Finishing removes this activity from the back stack, so Back from the tab bar
                // does not return here. The graph is never set on this path.
                finish();
            } else {
                // Example: content downloaded but intro not seen starts at introductionFragment;
                // content not downloaded starts at startFragment whatever hasSeenIntro holds.
                navGraphInflate.setStartDestination(AppSettings.getPrefs().
                getBoolean("hasDownloadedContent", false) ? R.id.introductionFragment : R.id.startFragment);
                navHostFragment.getNavController().setGraph(navGraphInflate);
            }
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation is handled by the controller of the start nav host and returns its result.
        return ActivityKt.findNavController(this, R.id.fragment_host_start).navigateUp();
    }
}
