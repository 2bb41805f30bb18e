/*
 * Keeps the host ExamsFragment's selected tab in step with the TabLayout, stores it under
 * tabKCSelected and reloads the exams; unselecting or reselecting a tab does nothing.
 */
package app.ui;

import app.catalog.AppSettings;

import com.google.android.material.tabs.TabLayout;

public final class KcTabListener implements TabLayout.OnTabSelectedListener {
    public final ExamsFragment host;

    public KcTabListener(ExamsFragment examsFragment) {
        this.host = examsFragment;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            this.host.selectedTab = tab.getPosition();
            // Writes only when the position differs from the stored value, which defaults to 0;
            // apply saves without blocking.
            if (AppSettings.getPrefs().getInt("tabKCSelected", 0) != this.host.selectedTab) {
                AppSettings.getPrefs().edit().putInt("tabKCSelected", this.host.selectedTab).apply();
            }
            this.host.loadExams();
        }
    }
}
