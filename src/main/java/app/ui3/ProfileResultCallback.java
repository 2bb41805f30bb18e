/*
 * Handles the results of activities launched from the profile screen; the id chooses which
 * reaction this instance applies. Every branch acts only on RESULT_OK and ignores other result
 * codes. Ids 0 and 6 choose between opening a membership screen, reloading products and sending
 * the user to registration. Id 1 refreshes the profile information. Ids 2 to 5, 7 and any other id
 * open a membership for a fixed license category. Each action is delegated to the ProfileFragment
 * held here.
 */
package app.ui3;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.catalog.LicenseCategory;
import app.ui2.BundleKey;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.activities.mix.HealthMembershipActivity;
import co.priveria.admin.autoshkolla.architecture.activities.mix.MembershipActivity;
import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.ProfileFragment;
import co.priveria.admin.autoshkolla.architecture.models.account.User;

public final /* synthetic */ class ProfileResultCallback implements ActivityResultCallback<ActivityResult> {
    /**
     * Fixed at construction and read on every result; any id above 7 or below 0 falls to the
     * default branch.
     */
    public final /* synthetic */ int id;
    /**
     * The fragment whose account manager, view model, launchers and open methods the branches
     * call.
     */
    public final /* synthetic */ ProfileFragment fragment;

    public /* synthetic */ ProfileResultCallback(ProfileFragment profileFragment, int i) {
        this.id = i;
        this.fragment = profileFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int i = this.id;
        ProfileFragment profileFragment = this.fragment;
        switch (i) {
            case 0: {
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    // If the account manager holds no user, the result is dropped and nothing else
                    // happens.
                    User user = profileFragment.getBaseAccountManager().user;
                    if (user != null) {
                        if (user.isCompleted()) {
                            // With a non-empty product list the membership screen opens at once.
                            // With an empty list only loadProducts is requested, and no screen
                            // opens in this pass.
                            if (!profileFragment.getBaseAccountManager().products.isEmpty()) {
                                Intent intent = new Intent(profileFragment.getContext(), MembershipActivity.class);
                                // The extra's key is the enum constant's name, so the receiving
                                // screen must read it under BundleKey.HIDE_PLUS_PAYMENT.name().
                                intent.putExtra(BundleKey.HIDE_PLUS_PAYMENT.name(), true);
                                profileFragment.startActivity(intent);
                            } else {
                                profileFragment.getViewModel().loadProducts();
                            }
                        } else {
                            // the profile must be completed before a membership can be bought
                            Intent intent = new Intent(profileFragment.getContext(), RegisterActivity.class);
                            // Registration is started through launcherProfile, so its
                            // outcome returns as an activity result to this fragment.
                            profileFragment.getLauncherProfile().launch(intent);
                            // getActivity can return null when the fragment is no longer attached;
                            // the transition is then skipped.
                            Activity activity = profileFragment.getActivity();
                            if (activity != null) {
                                // Registration slides up while the current screen stays in place.
                                activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                            }
                        }
                    }
                }
                return;
            }
            case 1:
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    // Id 1 only refreshes the shown profile, and does so only on RESULT_OK.
                    profileFragment.updateProfileInfo();
                }
                return;
            case 2:
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    // Ids 2, 3, 4 and 5 map to categories A, C1, C and D, in that order, all
                    // through openCdMembership.
                    profileFragment.openCdMembership(LicenseCategory.A);
                }
                return;
            case 3:
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    profileFragment.openCdMembership(LicenseCategory.C1);
                }
                return;
            case 4:
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    profileFragment.openCdMembership(LicenseCategory.C);
                }
                return;
            case 5:
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    profileFragment.openCdMembership(LicenseCategory.D);
                }
                return;
            // This is the same flow as id 0, but it opens HealthMembershipActivity without the
            // payment extra. Registration goes through resultLauncher.
            case 6: {
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    // As with id 0, a missing user means the result is ignored.
                    User user = profileFragment.getBaseAccountManager().user;
                    if (user != null) {
                        if (user.isCompleted()) {
                            // Same product check as id 0, but the screen opened is
                            // HealthMembershipActivity, and no extra is set on its intent.
                            if (!profileFragment.getBaseAccountManager().products.isEmpty()) {
                                profileFragment.startActivity(new Intent(profileFragment.getContext(), HealthMembershipActivity.class));
                            } else {
                                profileFragment.getViewModel().loadProducts();
                            }
                        } else {
                            // the profile must be completed before a membership can be bought
                            Intent intent = new Intent(profileFragment.getContext(), RegisterActivity.class);
                            // Its outcome returns to whichever callback resultLauncher was
                            // registered with, not necessarily to this instance.
                            profileFragment.getResultLauncher().launch(intent);
                            Activity activity = profileFragment.getActivity();
                            if (activity != null) {
                                activity.overridePendingTransition(R.anim.slide_up, R.anim.stay);
                            }
                        }
                    }
                }
                return;
            }
            case 7:
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    // Ids 7 and above use openCode95Membership instead of openCdMembership; id 7
                    // gets KC.
                    profileFragment.openCode95Membership(LicenseCategory.KC);
                }
                return;
            default:
                // Any id not matched above, such as 8, takes this branch and opens the KD
                // membership.
                if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
                    profileFragment.openCode95Membership(LicenseCategory.KD);
                }
                return;
        }
    }
}
