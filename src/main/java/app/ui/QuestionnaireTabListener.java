/*
 * Switches GameStatsFragment between weekly, monthly and all-time players for tabs 0, 1 and 2,
 * then shows either the list or the empty view and hands the players to the adapter.
 */
package app.ui;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireTabListener implements TabLayout.OnTabSelectedListener {
    public final GameStatsFragment host;

    public QuestionnaireTabListener(GameStatsFragment gameStatsFragment) {
        this.host = gameStatsFragment;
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
            switch (tab.getPosition()) {
                case 0:
                    this.host.currentPlayers = this.host.weeklyPlayers;
                    break;
                case 1:
                    this.host.currentPlayers = this.host.monthlyPlayers;
                    break;
                case 2:
                    this.host.currentPlayers = this.host.allPlayers;
                    break;
                // Any other position keeps the previous currentPlayers, which is still shown again
                // below.
                default:
                    int clinit = GameStatsFragment.DEFAULT_INDEX;
                    break;
            }
            View recyclerView = this.host.getBinding().recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
            // 0 is View.VISIBLE and 8 is View.GONE; the XOR with true negates isEmpty, so the list
            // shows only when there are players.
            recyclerView.setVisibility(this.host.currentPlayers.isEmpty() ^ true ? 0 : 8);
            View noItems = this.host.getBinding().noItems;
            Intrinsics.checkNotNullExpressionValue(noItems, "noItems");
            // This test is the reverse of the list's, so exactly one of the two views shows: for
            // an empty monthly list, the list is GONE and noItems is VISIBLE.
            noItems.setVisibility(this.host.currentPlayers.isEmpty() ? 0 : 8);
            this.host.statsAdapter.setItems(this.host.currentPlayers);
        }
    }
}
