/*
 * Reacts to activity results for the memberships screen by opening one membership flow, chosen by
 * the index fixed at construction. It acts only when the result code is -1, Activity.RESULT_OK;
 * any other code, such as a cancelled flow, leaves the fragment untouched. Indexes 0 to 7 map to
 * the plus, basic, four category-specific, health and code-95 KC openers, and every other index
 * opens code 95 for KD.
 */
package app.ui3;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.catalog.LicenseCategory;
import intrinsics.KotlinIntrinsics;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.MembershipsFragment;

/**
 * The callback is raw, so its argument arrives as Object and each branch casts it; anything that
 * is not an ActivityResult raises ClassCastException.
 */
public final class MembershipsResultCallback implements ActivityResultCallback {
    /**
     * Selects which opener runs; values outside 0 to 7 all behave like the default branch.
     */
    public final int index;
    /**
     * Fragment whose open methods run on success. It is held directly, so it must still be usable
     * when the result arrives.
     */
    public final MembershipsFragment fragment;

    public MembershipsResultCallback(MembershipsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        int i = this.index;
        MembershipsFragment membershipsFragment = this.fragment;
        switch (i) {
            case 0: {
                ActivityResult result = (ActivityResult) activityResult;
                int initialState = MembershipsFragment.INITIAL_STATE;
                KotlinIntrinsics.checkNotNullParameter(membershipsFragment, "this$0");
                // -1 equals Activity.RESULT_OK; cancellation (0) and any custom codes take the
                // plain return below.
                if (result.getResultCode() == -1) {
                    membershipsFragment.openPlusMembership();
                    return;
                }
                return;
            }
            case 1: {
                ActivityResult result = (ActivityResult) activityResult;
                int initialState = MembershipsFragment.INITIAL_STATE;
                KotlinIntrinsics.checkNotNullParameter(membershipsFragment, "this$0");
                if (result.getResultCode() == -1) {
                    membershipsFragment.openBasicMembership();
                    return;
                }
                return;
            }
            case 2: {
                ActivityResult result = (ActivityResult) activityResult;
                int initialState = MembershipsFragment.INITIAL_STATE;
                KotlinIntrinsics.checkNotNullParameter(membershipsFragment, "this$0");
                if (result.getResultCode() == -1) {
                    // Indexes 2 through 5 share one opener and differ only in the category passed:
                    // A, C1, C and D in that order.
                    membershipsFragment.openCdMembership(LicenseCategory.A);
                    return;
                }
                return;
            }
            case 3: {
                ActivityResult result = (ActivityResult) activityResult;
                int initialState = MembershipsFragment.INITIAL_STATE;
                KotlinIntrinsics.checkNotNullParameter(membershipsFragment, "this$0");
                if (result.getResultCode() == -1) {
                    membershipsFragment.openCdMembership(LicenseCategory.C1);
                    return;
                }
                return;
            }
            case 4: {
                ActivityResult result = (ActivityResult) activityResult;
                int initialState = MembershipsFragment.INITIAL_STATE;
                KotlinIntrinsics.checkNotNullParameter(membershipsFragment, "this$0");
                if (result.getResultCode() == -1) {
                    membershipsFragment.openCdMembership(LicenseCategory.C);
                    return;
                }
                return;
            }
            case 5: {
                ActivityResult result = (ActivityResult) activityResult;
                int initialState = MembershipsFragment.INITIAL_STATE;
                KotlinIntrinsics.checkNotNullParameter(membershipsFragment, "this$0");
                if (result.getResultCode() == -1) {
                    membershipsFragment.openCdMembership(LicenseCategory.D);
                    return;
                }
                return;
            }
            case 6: {
                ActivityResult result = (ActivityResult) activityResult;
                int initialState = MembershipsFragment.INITIAL_STATE;
                KotlinIntrinsics.checkNotNullParameter(membershipsFragment, "this$0");
                if (result.getResultCode() == -1) {
                    membershipsFragment.openHealthMembership();
                    return;
                }
                return;
            }
            case 7: {
                ActivityResult result = (ActivityResult) activityResult;
                int initialState = MembershipsFragment.INITIAL_STATE;
                KotlinIntrinsics.checkNotNullParameter(membershipsFragment, "this$0");
                if (result.getResultCode() == -1) {
                    // Index 7 and the default branch share the code-95 opener, passing KC here and
                    // KD below.
                    membershipsFragment.openCode95Membership(LicenseCategory.KC);
                    return;
                }
                return;
            }
            // For example, index 8 or -1 reaches here and opens code 95 with KD.
            default: {
                ActivityResult result = (ActivityResult) activityResult;
                int initialState = MembershipsFragment.INITIAL_STATE;
                KotlinIntrinsics.checkNotNullParameter(membershipsFragment, "this$0");
                if (result.getResultCode() == -1) {
                    membershipsFragment.openCode95Membership(LicenseCategory.KD);
                    return;
                }
                return;
            }
        }
    }
}
