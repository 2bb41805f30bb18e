/*
 * Keeps MembershipActivity.selectedTab in step with the page shown in the ViewPager2, so a
 * purchase tap reads the product for the page that is visible.
 */
package app.binding;

import androidx.viewpager2.widget.ViewPager2;

import co.priveria.admin.autoshkolla.architecture.activities.mix.MembershipActivity;

public final class MembershipPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MembershipActivity activity;

    public MembershipPageChangeListener(MembershipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        this.activity.selectedTab = position;
    }
}
