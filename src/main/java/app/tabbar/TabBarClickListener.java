/*
 * Handles taps on tab bar items by index: index 0 opens the membership screen matching the current
 * learning category, and any other index hides the become-pro item. The category is read from
 * AppSettings at each tap, so the choice follows whatever category is stored at that moment.
 */
package app.tabbar;

import android.view.View;

import app.binding2.BottomNavBaseBinding;
import app.catalog.AppSettings;
import app.catalog.LicenseCategory;
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity;
import intrinsics.KotlinIntrinsics;

public final class TabBarClickListener implements View.OnClickListener {
    public final int index;
    public final TabBarActivity activity;

    public TabBarClickListener(TabBarActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0: {
                int i = TabBarActivity.DEFAULT_INDEX;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // B uses openMembership, KC and KD go through startMembershipFlow with their own
                // category, and every other category, such as A or C, is passed to
                // openCdMembership.
                if (AppSettings.getLearnCategoryEnum() == LicenseCategory.B) {
                    activity.openMembership();
                } else if (AppSettings.getLearnCategoryEnum() == LicenseCategory.KC) {
                    activity.startMembershipFlow(LicenseCategory.KC);
                } else if (AppSettings.getLearnCategoryEnum() == LicenseCategory.KD) {
                    activity.startMembershipFlow(LicenseCategory.KD);
                } else {
                    activity.openCdMembership(AppSettings.getLearnCategoryEnum());
                }
                return;
            }
            default: {
                int i = TabBarActivity.DEFAULT_INDEX;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                BottomNavBaseBinding binding = activity.binding;
                // A binding not yet set stops here with an uninitialized-property error; the throw
                // after it keeps the method from continuing if that helper returns.
                if (binding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                View root = binding.itemBecomePro.getRoot();
                KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.setVisibility(View.GONE);
                return;
            }
        }
    }
}
