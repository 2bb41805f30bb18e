package tooltip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * Options of a Tooltip. Numbers below zero (margins, paddings, offset) and zero colours, sizes and
 * duration mean "unset"; the caller fills in the defaults before building.
 */
public final class TooltipBuilder {
    public final Context context;
    public View anchorView;
    public View contentView;
    public CharSequence text = "";
    public int gravity = Gravity.BOTTOM;
    public int arrowDirection = ArrowDrawable.AUTO;
    public Drawable arrowDrawable;
    public int textColor;
    public int backgroundColor;
    public int arrowColor;
    public int shadowColor;
    public float padding = -1f;
    public float margin = -1f;
    public float animationPadding = -1f;
    public float overlayOffset = -1f;
    public float arrowWidth;
    public float arrowHeight;
    public long animationDuration;
    public boolean animated;
    public boolean focusable;
    public boolean dismissOnOutsideTouch = true;

    public TooltipBuilder(Context context) {
        this.context = context;
    }
}
