/*
 * Routes clicks on the memberships screen to the fragment's open methods, choosing the target from
 * the action number fixed at construction. Action 0 goes back. Actions 1 and 4 to 6 open the
 * category membership for A, C1, C and D, and 2 and 3 open basic and plus. Actions 7 and 8 open
 * code 95 for KC and KD, and any other number opens health. These last three branches read the
 * user from the fragment's account manager and do nothing when it is null or already holds that
 * membership.
 */
package app.ui3;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.catalog.LicenseCategory;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.MembershipsFragment;
import co.priveria.admin.autoshkolla.architecture.models.account.User;

public final class MembershipsClickListener implements View.OnClickListener {
    /**
     * The case number of the clicked item. Any value outside 0 to 8 falls through to the health
     * branch.
     */
    public final int action;
    public final MembershipsFragment fragment;

    public MembershipsClickListener(MembershipsFragment membershipsFragment, int action) {
        this.action = action;
        this.fragment = membershipsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MembershipsFragment membershipsFragment = this.fragment;
        switch (action) {
            case 0: {
                // getActivity is null while the fragment is detached, so going back is skipped
                // then.
                ComponentActivity activity = membershipsFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
            }
            case 1:
                // Category A shares the openCdMembership path with C1, C and D; only the
                // LicenseCategory passed in differs.
                membershipsFragment.openCdMembership(LicenseCategory.A);
                return;
            case 2:
                membershipsFragment.openBasicMembership();
                return;
            case 3:
                membershipsFragment.openPlusMembership();
                return;
            case 4:
                membershipsFragment.openCdMembership(LicenseCategory.C1);
                return;
            case 5:
                membershipsFragment.openCdMembership(LicenseCategory.C);
                return;
            case 6:
                membershipsFragment.openCdMembership(LicenseCategory.D);
                return;
            case 7: {
                // Only offered while the user does not hold code 95 for C yet
                User user = membershipsFragment.baseAccountManager.user;
                if (user != null && !user.isCode95C()) {
                    membershipsFragment.openCode95Membership(LicenseCategory.KC);
                }
                return;
            }
            case 8: {
                // Same rule as case 7, for code 95 D: nothing opens while the user is null or
                // isCode95D is true.
                User user = membershipsFragment.baseAccountManager.user;
                if (user != null && !user.isCode95D()) {
                    membershipsFragment.openCode95Membership(LicenseCategory.KD);
                }
                return;
            }
            default: {
                // Reached by any action number other than 0 to 8. It opens health only when the
                // user is known and isHealth is false.
                User user = membershipsFragment.baseAccountManager.user;
                if (user != null && !user.isHealth()) {
                    membershipsFragment.openHealthMembership();
                }
                return;
            }
        }
    }
}
