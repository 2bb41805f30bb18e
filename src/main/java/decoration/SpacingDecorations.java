/*
 * Builds a SpacingItemDecoration from a spacing given in dp; spacing is a second name for create.
 */
package decoration;

import android.content.res.Resources;

import app.ui2.SpacingItemDecoration;

/**
 * Spacing between list items, given in dp; the layout type is chosen from the layout manager.
 */
public final class SpacingDecorations {

    private SpacingDecorations() {
    }

    public static SpacingItemDecoration create(int dp) {
        // dp becomes pixels through the system display density and is rounded, so 8 dp at density
        // 2.75 gives 22 px.
        return new SpacingItemDecoration(Math.round(dp * Resources.getSystem().getDisplayMetrics().density), -1);
    }

    public static SpacingItemDecoration spacing(int dp) {
        return create(dp);
    }
}
