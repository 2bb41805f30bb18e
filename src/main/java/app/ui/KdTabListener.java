/*
 * Handles tab selection for ExamsFragment: it copies the chosen position into selectedTab,
 * remembers it under tabKDSelected and triggers loadExams, while reselecting a tab does not
 * reload.
 */
package app.ui;

import app.catalog.AppSettings;

import com.google.android.material.tabs.TabLayout;

public final class KdTabListener implements TabLayout.OnTabSelectedListener {
    public final ExamsFragment host;

    public KdTabListener(ExamsFragment examsFragment) {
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
            if (AppSettings.getPrefs().getInt("tabKDSelected", 0) != this.host.selectedTab) {
                AppSettings.getPrefs().edit().putInt("tabKDSelected", this.host.selectedTab).apply();
            }
            // Runs after selectedTab is updated, so the reload sees the new position.
            this.host.loadExams();
        }
    }
}
