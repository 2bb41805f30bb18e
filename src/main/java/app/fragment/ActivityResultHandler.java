/*
 * Routes the result of a launched activity back into a TabBarFragment. The variant fixed at
 * construction picks one of eight branches, and each branch acts only when the result code is -1,
 * the platform's Activity.RESULT_OK. Variant 0 opens membership, 1 to 4 open membership for
 * categories A, C1, C and D, and 5 opens health membership. Variant 6 opens Code95 for KC, and any
 * other value opens Code95 for KD. A canceled or other result code returns without calling the
 * fragment.
 */
package app.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.catalog.LicenseCategory;
import intrinsics.KotlinIntrinsics;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * Chooses the branch in onActivityResult; values 0 to 6 have their own case, and every other
     * int, including negatives, takes the KD branch.
     */
    public final int variant;
    /**
     * Fragment that receives the follow-up call; it is checked for null on every result before the
     * result code is read, so a null fragment throws even for a canceled result.
     */
    public final TabBarFragment fragment;

    public ActivityResultHandler(TabBarFragment tabBarFragment, int variant) {
        this.variant = variant;
        this.fragment = tabBarFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult obj) {
        // Example: a handler built with variant 3 calls
        // openMembershipByCategory(LicenseCategory.C) when the launched activity finishes with
        // RESULT_OK, and does nothing when it finishes with RESULT_CANCELED (0).
        switch (this.variant) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                TabBarFragment tabBarFragment = this.fragment;
                int defaultFlags = TabBarFragment.DEFAULT_FLAGS;
                KotlinIntrinsics.checkNotNullParameter(tabBarFragment, "this$0");
                // Only -1 triggers the follow-up; the result's data intent is never read, so the
                // launched activity only needs to set its result code.
                if (activityResult.getResultCode() == -1) {
                    tabBarFragment.openMembership();
                    return;
                }
                return;
            case 1:
                ActivityResult activityResult2 = (ActivityResult) obj;
                TabBarFragment tabBarFragment2 = this.fragment;
                int defaultFlags2 = TabBarFragment.DEFAULT_FLAGS;
                KotlinIntrinsics.checkNotNullParameter(tabBarFragment2, "this$0");
                if (activityResult2.getResultCode() == -1) {
                    tabBarFragment2.openMembershipByCategory(LicenseCategory.A);
                    return;
                }
                return;
            case 2:
                ActivityResult activityResult3 = (ActivityResult) obj;
                TabBarFragment tabBarFragment3 = this.fragment;
                int defaultFlags3 = TabBarFragment.DEFAULT_FLAGS;
                KotlinIntrinsics.checkNotNullParameter(tabBarFragment3, "this$0");
                if (activityResult3.getResultCode() == -1) {
                    tabBarFragment3.openMembershipByCategory(LicenseCategory.C1);
                    return;
                }
                return;
            case 3:
                ActivityResult activityResult4 = (ActivityResult) obj;
                TabBarFragment tabBarFragment4 = this.fragment;
                int defaultFlags4 = TabBarFragment.DEFAULT_FLAGS;
                KotlinIntrinsics.checkNotNullParameter(tabBarFragment4, "this$0");
                if (activityResult4.getResultCode() == -1) {
                    tabBarFragment4.openMembershipByCategory(LicenseCategory.C);
                    return;
                }
                return;
            case 4:
                ActivityResult activityResult5 = (ActivityResult) obj;
                TabBarFragment tabBarFragment5 = this.fragment;
                int defaultFlags5 = TabBarFragment.DEFAULT_FLAGS;
                KotlinIntrinsics.checkNotNullParameter(tabBarFragment5, "this$0");
                if (activityResult5.getResultCode() == -1) {
                    tabBarFragment5.openMembershipByCategory(LicenseCategory.D);
                    return;
                }
                return;
            case 5:
                ActivityResult activityResult6 = (ActivityResult) obj;
                TabBarFragment tabBarFragment6 = this.fragment;
                int defaultFlags6 = TabBarFragment.DEFAULT_FLAGS;
                KotlinIntrinsics.checkNotNullParameter(tabBarFragment6, "this$0");
                if (activityResult6.getResultCode() == -1) {
                    tabBarFragment6.openHealthMembership();
                    return;
                }
                return;
            case 6:
                ActivityResult activityResult7 = (ActivityResult) obj;
                TabBarFragment tabBarFragment7 = this.fragment;
                int defaultFlags7 = TabBarFragment.DEFAULT_FLAGS;
                KotlinIntrinsics.checkNotNullParameter(tabBarFragment7, "this$0");
                if (activityResult7.getResultCode() == -1) {
                    // Case 6 and the default case call the same method and differ only in the
                    // category passed.
                    tabBarFragment7.openCode95ByCategory(LicenseCategory.KC);
                    return;
                }
                return;
            default:
                ActivityResult activityResult8 = (ActivityResult) obj;
                TabBarFragment tabBarFragment8 = this.fragment;
                int defaultFlags8 = TabBarFragment.DEFAULT_FLAGS;
                KotlinIntrinsics.checkNotNullParameter(tabBarFragment8, "this$0");
                if (activityResult8.getResultCode() == -1) {
                    tabBarFragment8.openCode95ByCategory(LicenseCategory.KD);
                    return;
                }
                return;
        }
    }
}
