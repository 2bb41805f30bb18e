// Stand-in for the tooltip library android-simple-tooltip, which no registry serves.
package tooltip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * The options of a Tooltip. Colors 0, negative sizes and arrow direction 4 mean "not set"; the
 * caller fills in its defaults before building.
 */
public class TooltipBuilder {
    public final Context context;
    public View anchorView;
    public View contentView;
    public CharSequence text = "";
    public int gravity = Gravity.BOTTOM;
    public int textColor;
    public int backgroundColor;
    public int shadowColor;
    public int arrowColor;
    // 0 left, 1 up, 2 right, 3 down, 4 from the gravity
    public int arrowDirection = 4;
    public Drawable arrowDrawable;
    public float arrowWidth;
    public float arrowHeight;
    public float margin = -1f;
    public float padding = -1f;
    public float animationPadding = -1f;
    public float overlayOffset = -1f;
    public long animationDuration;
    public boolean animated;

    public TooltipBuilder(Context context) {
        this.context = context;
    }
}
