/*
 * Reacts to tab selection on the membership screen: it records the tab index in selectedTab, which
 * it shares with the page change listener, swaps the icon and resets the package button state.
 * Reselecting a tab or leaving one does nothing.
 */
package app.binding;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.activities.mix.MembershipActivity;

import app.binding2.MembershipBinding;
import intrinsics.KotlinIntrinsics;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class MembershipTabListener implements TabLayout.OnTabSelectedListener {
    public final MembershipActivity activity;

    public MembershipTabListener(MembershipActivity activity) {
        this.activity = activity;
    }

    public void onTabReselected(TabLayout.Tab tab) {
    }

    public void onTabSelected(TabLayout.Tab tab) {
        // A null tab is ignored and changes nothing.
        if (tab != null) {
            int position = tab.getPosition();
            MembershipActivity activity = this.activity;
            activity.selectedTab = position;
            // Position 0 shows the basic icon, and any other position shows the plus icon.
            int i = position == 0 ? R.drawable.ic_basic : R.drawable.ic_plus;
            MembershipBinding binding = activity.binding;
            // Both reads of the binding must find it set; if it is missing, the
            // uninitialized-property error path runs after selectedTab has already been changed.
            if (binding != null) {
                binding.iconButton.setIconResource(i);
                MembershipBinding binding2 = activity.binding;
                if (binding2 != null) {
                    MaterialButton packageButton = binding2.packageButton;
                    KotlinIntrinsics.checkNotNullExpressionValue(packageButton, "packageButton");
                    activity.updateButtonState(packageButton, false);
                    return;
                }
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
