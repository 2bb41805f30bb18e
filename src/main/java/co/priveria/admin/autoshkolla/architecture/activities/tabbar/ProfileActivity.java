/*
 * Hosts the profile navigation graph and opens it at one of eleven screens, chosen by a
 * SettingsSection passed in the intent. The graph is inflated by hand so its start destination can
 * be set before it is attached. If the nav host fragment is missing, nothing is set. A public
 * method lets callers turn the secure window flag on or off while this activity is showing.
 */
package co.priveria.admin.autoshkolla.architecture.activities.tabbar;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ActivityKt;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import co.priveria.admin.autoshkolla.R;

import java.io.Serializable;

import app.binding2.AbstractSimpleBinding;

import app.tabbar.HiltActivityBase13;
import app.tabbar.ProfileSettingsSwitchMap;

import app.catalog.SettingsSection;

import app.ui2.BundleKey;

/**
 * ProfileActivity - hosts the profile navigation graph
 */
public final class ProfileActivity extends HiltActivityBase13 {

    public SettingsSection profileDirection;

    @Override
    public final void setupBinding() {
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        ((AbstractSimpleBinding) binding).setLifecycleOwner(this);
    }

    // 8192 is FLAG_SECURE: while set, screenshots and screen recording are blocked
    public final void setKeepScreenOn(boolean keepOn) {
        // Both branches change only the one flag bit; setFlags masks with the same value, and
        // clearFlags removes just that bit, so other window flags stay as they are.
        if (keepOn) {
            getWindow().setFlags(8192, 8192);
        } else {
            getWindow().clearFlags(8192);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable serializableExtra = getIntent().getSerializableExtra(BundleKey.PROFILE_DIRECTION.name());
        // An absent extra, or one of another type, makes profileDirection null.
        this.profileDirection = serializableExtra instanceof SettingsSection ? (SettingsSection) serializableExtra : null;
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().
        findFragmentById(R.id.fragment_host_profile);
        if (navHostFragment != null) {
            NavGraph navGraphInflate = navHostFragment.getNavController().getNavInflater().inflate(R.navigation.navigation_profile);
            SettingsSection settingsSection = this.profileDirection;
            // ProfileSettingsSwitchMap turns the enum ordinal into a case number from 1 to 11, and
            // a null section becomes -1. Example: a section mapped to 5 opens trophiesFragment
            // first.
            switch(settingsSection == null ? -1 : ProfileSettingsSwitchMap.
                    $SwitchMap$app$catalog$SettingsSection
                    [settingsSection.ordinal()]) {
                case 1:
                    navGraphInflate.setStartDestination(R.id.profileFragment);
                    break;
                case 2:
                    navGraphInflate.setStartDestination(R.id.notificationsFragment);
                    break;
                case 3:
                    navGraphInflate.setStartDestination(R.id.vibrationsFragment);
                    break;
                case 4:
                    navGraphInflate.setStartDestination(R.id.editProfileFragment);
                    break;
                case 5:
                    navGraphInflate.setStartDestination(R.id.trophiesFragment);
                    break;
                case 6:
                    navGraphInflate.setStartDestination(R.id.reportFragment);
                    break;
                case 7:
                    navGraphInflate.setStartDestination(R.id.bookmarkedQuestionsFragment);
                    break;
                case 8:
                    navGraphInflate.setStartDestination(R.id.bookmarkedLecturesFragment);
                    break;
                case 9:
                    navGraphInflate.setStartDestination(R.id.apperanceFragment);
                    break;
                case 10:
                    navGraphInflate.setStartDestination(R.id.giftCardFragment);
                    break;
                case 11:
                    navGraphInflate.setStartDestination(R.id.membershipsFragment);
                    break;
                // Any unmapped case, and the -1 for a null section, sets start destination 0.
                default:
                    navGraphInflate.setStartDestination(0);
                    break;
            }
            // The graph is attached only after its start destination is chosen, so the first
            // screen shown is the selected one.
            navHostFragment.getNavController().setGraph(navGraphInflate);
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation is handled by the controller of the profile nav host.
        return ActivityKt.findNavController(this, R.id.fragment_host_profile).navigateUp();
    }
}
