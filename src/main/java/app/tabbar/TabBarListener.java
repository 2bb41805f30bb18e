/*
 * Serves two Android callbacks for TabBarActivity. As an activity-result callback, the classId
 * fixed at construction picks which membership action starts when the launched screen returns
 * RESULT_OK. As the bottom navigation listener, it swaps the visible tab fragment, records the new
 * current fragment and selected tab id on the activity, and sets the shared health-tab flag in
 * BuildFlags. All state lives in the activity and BuildFlags, and this object holds only the
 * activity and the id.
 */
package app.tabbar;

import android.view.MenuItem;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.catalog.LicenseCategory;
import app.resultreceiver.BuildFlags;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class TabBarListener implements ActivityResultCallback, BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Selects the branch in onActivityResult: 0 and 1 start the KC and KD membership flows, 2
     * opens the general membership, and 3 to 5 open A, C1 and C. Any other value, negatives
     * included, opens D. Navigation selection ignores it.
     */
    public final int classId;
    public final TabBarActivity activity;

    public TabBarListener(TabBarActivity tabBarActivity, int i) {
        this.classId = i;
        this.activity = tabBarActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.classId;
        TabBarActivity tabBarActivity = this.activity;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the callback receives anything other than
                // an ActivityResult.
                ActivityResult activityResult = (ActivityResult) obj;
                int i2 = TabBarActivity.DEFAULT_INDEX;
                // Kotlin's check throws if the activity given to the constructor was null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabBarActivity, "this$0");
                // -1 is Activity.RESULT_OK. A cancelled result (0) or any other code leaves the
                // activity untouched.
                if (activityResult.getResultCode() == -1) {
                    tabBarActivity.startMembershipFlow(LicenseCategory.KC);
                }
                break;
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = TabBarActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabBarActivity, "this$0");
                if (activityResult2.getResultCode() == -1) {
                    tabBarActivity.startMembershipFlow(LicenseCategory.KD);
                }
                break;
            case 2:
                ActivityResult activityResult3 = (ActivityResult) obj;
                int i4 = TabBarActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabBarActivity, "this$0");
                if (activityResult3.getResultCode() == -1) {
                    tabBarActivity.openMembership();
                }
                break;
            case 3:
                ActivityResult activityResult4 = (ActivityResult) obj;
                int i5 = TabBarActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabBarActivity, "this$0");
                if (activityResult4.getResultCode() == -1) {
                    tabBarActivity.openCdMembership(LicenseCategory.A);
                }
                break;
            case 4:
                ActivityResult activityResult5 = (ActivityResult) obj;
                int i6 = TabBarActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabBarActivity, "this$0");
                if (activityResult5.getResultCode() == -1) {
                    tabBarActivity.openCdMembership(LicenseCategory.C1);
                }
                break;
            case 5:
                ActivityResult activityResult6 = (ActivityResult) obj;
                int i7 = TabBarActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabBarActivity, "this$0");
                if (activityResult6.getResultCode() == -1) {
                    tabBarActivity.openCdMembership(LicenseCategory.C);
                }
                break;
            // Reached for every classId outside 0 to 5. For example, classId 6 or -1 with
            // RESULT_OK calls openCdMembership(LicenseCategory.D).
            default:
                ActivityResult activityResult7 = (ActivityResult) obj;
                int i8 = TabBarActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabBarActivity, "this$0");
                if (activityResult7.getResultCode() == -1) {
                    tabBarActivity.openCdMembership(LicenseCategory.D);
                }
                break;
        }
    }

    /**
     * Returns true only for the five known tab ids, which lets BottomNavigationView mark the item
     * as selected. Any other id returns false and changes no state.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int defaultIndex = TabBarActivity.DEFAULT_INDEX;
        TabBarActivity tabBarActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tabBarActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "it");
        int selectedId;
        switch (item.getItemId()) {
            case R.id.examsFragment:
                // Cleared for every tab except healthFragment, so after a selection the flag is
                // true exactly while that tab is showing.
                BuildFlags.healthTabShown = false;
                // Hides the previous currentFragment before reassigning it, because swapping these
                // two steps would hide the fragment just shown. commit() schedules the transaction
                // rather than running it at once.
                tabBarActivity.getSupportFragmentManager().beginTransaction().hide(tabBarActivity.currentFragment).show(tabBarActivity.examsFragment).commit();
                tabBarActivity.currentFragment = tabBarActivity.examsFragment;
                selectedId = R.id.examsFragment;
                break;
            case R.id.exercisesFragment:
                BuildFlags.healthTabShown = false;
                // The exercisesFragment menu id shows homeFragment. Each id maps to a fixed
                // fragment field, not to a field of the same name.
                tabBarActivity.getSupportFragmentManager().beginTransaction().hide(tabBarActivity.currentFragment).show(tabBarActivity.homeFragment).commit();
                tabBarActivity.currentFragment = tabBarActivity.homeFragment;
                selectedId = R.id.exercisesFragment;
                break;
            case R.id.gameStatsFragment:
                BuildFlags.healthTabShown = false;
                tabBarActivity.getSupportFragmentManager().beginTransaction().hide(tabBarActivity.currentFragment).show(tabBarActivity.thirdTabFragment).commit();
                tabBarActivity.currentFragment = tabBarActivity.thirdTabFragment;
                selectedId = R.id.gameStatsFragment;
                break;
            case R.id.healthFragment:
                BuildFlags.healthTabShown = true;
                // The healthFragment id shows settingsFragment, and this is the only branch that
                // sets the flag to true.
                tabBarActivity.getSupportFragmentManager().beginTransaction().hide(tabBarActivity.currentFragment).show(tabBarActivity.settingsFragment).commit();
                tabBarActivity.currentFragment = tabBarActivity.settingsFragment;
                selectedId = R.id.healthFragment;
                break;
            case R.id.learningFragment:
                BuildFlags.healthTabShown = false;
                tabBarActivity.getSupportFragmentManager().beginTransaction().hide(tabBarActivity.currentFragment).show(tabBarActivity.secondTabFragment).commit();
                tabBarActivity.currentFragment = tabBarActivity.secondTabFragment;
                selectedId = R.id.learningFragment;
                break;
            default:
                return false;
        }
        // Reached only after a matched case, so this method writes only one of the five handled
        // menu ids here.
        tabBarActivity.selectedTabId = selectedId;
        return true;
    }
}
