/*
 * Click listener for GameStatsFragment that picks its action from the id given at construction: 0
 * opens the profile, 1 shows the category sheet, and any other id starts play.
 */
package app.ui;

import android.view.View;

import app.data.DataCache;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final GameStatsFragment f$0;

    public QuestionnaireClickListener(GameStatsFragment gameStatsFragment, int classId) {
        this.$r8$classId = classId;
        this.f$0 = gameStatsFragment;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        GameStatsFragment gameStatsFragment = this.f$0;
        switch (classId) {
            case 0: {
                int clinit = GameStatsFragment.DEFAULT_INDEX;
                // Throws a NullPointerException naming this$0 if the listener was built with a
                // null fragment.
                Intrinsics.checkNotNullParameter(gameStatsFragment, "this$0");
                gameStatsFragment.openProfile();
                return;
            }
            case 1: {
                int clinit = GameStatsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(gameStatsFragment, "this$0");
                gameStatsFragment.showCategorySheet();
                return;
            }
            // Covers every id other than 0 and 1.
            default: {
                int clinit = GameStatsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(gameStatsFragment, "this$0");
                // Play starts only when DataCache has questions for the current category; with an
                // empty list the click does nothing.
                if (!DataCache.getQuestionsByCategory().isEmpty()) {
                    gameStatsFragment.onPlayClicked();
                    return;
                }
                return;
            }
        }
    }
}
