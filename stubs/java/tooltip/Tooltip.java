// Stand-in for the tooltip library android-simple-tooltip, which no registry serves.
package tooltip;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A popup next to the anchor view holding the content view (the text) and an arrow toward the
 * anchor. The caller shows popupWindow on rootView once the listeners are added; the location
 * listener then moves it beside the anchor. A touch on it or outside it dismisses it, and so
 * does the anchor leaving the screen.
 */
public class Tooltip {
    public final View anchorView;
    public final View rootView;
    public final View contentView;
    public final LinearLayout contentLayout;
    public final PopupWindow popupWindow;
    public final boolean focusable = false;
    public boolean dismissed;
    private final int gravity;
    private final float margin;

    public final ViewTreeObserver.OnGlobalLayoutListener locationLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (dismissed) {
                        return;
                    }
                    contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int[] anchor = new int[2];
                    anchorView.getLocationInWindow(anchor);
                    float left = anchor[0];
                    float top = anchor[1];
                    float right = left + anchorView.getWidth();
                    float bottom = top + anchorView.getHeight();
                    float width = contentLayout.getWidth();
                    float height = contentLayout.getHeight();
                    float x = (left + right) / 2f - width / 2f;
                    float y = (top + bottom) / 2f - height / 2f;
                    switch (gravity) {
                        case Gravity.START:
                            x = left - width - margin;
                            break;
                        case Gravity.END:
                            x = right + margin;
                            break;
                        case Gravity.TOP:
                            y = top - height - margin;
                            break;
                        case Gravity.BOTTOM:
                            y = bottom + margin;
                            break;
                        default:
                            break;
                    }
                    popupWindow.setClippingEnabled(true);
                    popupWindow.update((int) x, (int) y, -1, -1);
                }
            };

    public final ViewTreeObserver.OnGlobalLayoutListener autoDismissLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!anchorView.isShown()) {
                        dismiss();
                    }
                }
            };

    /**
     * Only the anchor, the text or content view, gravity, margin, padding and the arrow options
     * are used. The builder's colors, shadow, overlay offset and animation settings are ignored
     * here, whereas SimpleTooltip draws a colored background, can dim the screen with an overlay
     * and can animate the tooltip.
     */
    public Tooltip(TooltipBuilder builder) {
        anchorView = builder.anchorView;
        rootView = anchorView.getRootView();
        gravity = builder.gravity;
        margin = Math.max(builder.margin, 0f);
        contentView = builder.contentView != null ? builder.contentView : new TextView(builder.context);
        if (contentView instanceof TextView) {
            ((TextView) contentView).setText(builder.text);
        }
        int padding = (int) Math.max(builder.padding, 0f);
        contentView.setPadding(padding, padding, padding, padding);

        int direction = builder.arrowDirection;
        boolean sideways = direction == ArrowDrawable.LEFT || direction == ArrowDrawable.RIGHT;
        contentLayout = new LinearLayout(builder.context);
        contentLayout.setOrientation(sideways ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        ImageView arrowView = new ImageView(builder.context);
        arrowView.setImageDrawable(builder.arrowDrawable != null
                ? builder.arrowDrawable : new ArrowDrawable(builder.arrowColor, direction));
        LinearLayout.LayoutParams arrowParams = sideways
                ? new LinearLayout.LayoutParams((int) builder.arrowHeight, (int) builder.arrowWidth)
                : new LinearLayout.LayoutParams((int) builder.arrowWidth, (int) builder.arrowHeight);
        // The arrow stays centered on the tooltip's edge here, while SimpleTooltip moves its arrow
        // after layout so that it points at the anchor's center.
        arrowParams.gravity = Gravity.CENTER;
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.gravity = Gravity.CENTER;
        // The arrow sits on the side that faces the anchor
        if (direction == ArrowDrawable.BOTTOM || direction == ArrowDrawable.RIGHT) {
            contentLayout.addView(contentView, contentParams);
            contentLayout.addView(arrowView, arrowParams);
        } else {
            contentLayout.addView(arrowView, arrowParams);
            contentLayout.addView(contentView, contentParams);
        }
        // A touch inside or outside always dismisses the tooltip in this stub, while SimpleTooltip
        // lets the caller turn either one off through its builder.
        contentLayout.setOnClickListener(view -> dismiss());

        popupWindow = new PopupWindow(contentLayout, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Unclipped until placed, so the first showing off to the side stays out of sight
        popupWindow.setClippingEnabled(false);
        popupWindow.setOnDismissListener(this::dismiss);
    }

    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(locationLayoutListener);
        contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(autoDismissLayoutListener);
        popupWindow.dismiss();
    }
}
