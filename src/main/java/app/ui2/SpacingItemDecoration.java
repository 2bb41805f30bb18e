/*
 * Sets per-item spacing in a RecyclerView from one spacing value and a layout type that picks
 * which sides receive it. Each call compares the item's adapter position with the item count to
 * single out the last item, last column or last row.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import intrinsics.KotlinIntrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    /**
     * Not final: -1 is replaced on the first call by the detected type, which is then kept for
     * later calls.
     */
    public int layoutType;

    public SpacingItemDecoration(int spacing, int layoutType) {
        this.spacing = spacing;
        this.layoutType = layoutType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        KotlinIntrinsics.checkParameterNotNull(outRect, "outRect");
        KotlinIntrinsics.checkParameterNotNull(view, "view");
        KotlinIntrinsics.checkParameterNotNull(parent, "parent");
        KotlinIntrinsics.checkParameterNotNull(state, "state");
        int adapterPosition = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // -1 means: pick the type from the layout manager (grid, vertical or horizontal list).
        if (this.layoutType == -1) {
            // A grid becomes 2, a list that cannot scroll horizontally becomes 1, and a horizontal
            // list becomes 0.
            this.layoutType = layoutManager instanceof GridLayoutManager ? 2 : !layoutManager.canScrollHorizontally() ? 1 : 0;
        }
        switch (this.layoutType) {
            case 0:
                outRect.left = this.spacing;
                // Spacing goes left of every item and right of the last only, so it appears
                // between items and at both ends.
                outRect.right = adapterPosition != itemCount - 1 ? 0 : this.spacing;
                return;
            case 1:
                outRect.left = 0;
                outRect.right = 0;
                outRect.bottom = adapterPosition == itemCount - 1 ? this.spacing : 0;
                outRect.top = this.spacing;
                return;
            case 2:
                if (layoutManager instanceof GridLayoutManager) {
                    int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                    // Example: 7 items in 3 spans give 3 rows. Position 5 is in the last column,
                    // so it gets right spacing. Position 6 is in row 2, the last row, so it gets
                    // bottom spacing. Zero items with zero spans give NaN, which throws.
                    double rows = Math.ceil((double) itemCount / spanCount);
                    if (Double.isNaN(rows)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    int rowCount = rows > Integer.MAX_VALUE ? Integer.MAX_VALUE
                            : rows < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(rows);
                    outRect.left = this.spacing;
                    outRect.right = adapterPosition % spanCount == spanCount - 1 ? this.spacing : 0;
                    outRect.top = this.spacing;
                    // Only the last row gets bottom spacing.
                    outRect.bottom = adapterPosition / spanCount == rowCount - 1 ? this.spacing : 0;
                    return;
                }
                // Type 2 set on a manager that is not a grid leaves outRect unchanged.
                return;
            case 3:
                outRect.left = this.spacing;
                // The last item gets one and a half times the spacing on the right, with integer
                // halving: spacing 5 gives 2 + 5 = 7.
                outRect.right = adapterPosition == itemCount - 1 ? (this.spacing / 2) + this.spacing : 0;
                outRect.top = 0;
                outRect.bottom = 0;
                return;
            case 4:
                outRect.left = 0;
                outRect.top = 0;
                outRect.right = 0;
                outRect.bottom = this.spacing;
                return;
            case 5:
                outRect.left = 0;
                outRect.right = this.spacing;
                outRect.top = 0;
                outRect.bottom = 0;
                return;
            case 6:
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                // Spacing goes only between rows, never under the last item.
                outRect.bottom = adapterPosition == itemCount - 1 ? 0 : this.spacing;
                return;
            default:
                return;
        }
    }
}
