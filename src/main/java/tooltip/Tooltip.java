package tooltip;

import android.content.Context;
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
 * A popup bubble with an arrow, placed next to its anchor view. The caller adds the two layout
 * listeners to contentLayout and posts the showing (TaskDispatcher kind 9): the popup first shows
 * off screen, then locationLayoutListener moves it beside the anchor once its size is known.
 */
public final class Tooltip {
    public final Context context;
    public final View anchorView;
    public final View rootView;
    public final View contentView;
    public final ImageView arrowView;
    public final LinearLayout contentLayout;
    public final PopupWindow popupWindow;
    public final int gravity;
    public final int arrowDirection;
    public final float margin;
    public final boolean focusable;
    public boolean dismissed;

    public final ViewTreeObserver.OnGlobalLayoutListener locationLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (dismissed || contentLayout.getWidth() == 0) {
                return;
            }
            contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            place();
        }
    };

    public final ViewTreeObserver.OnGlobalLayoutListener autoDismissLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (!dismissed && !anchorView.isShown()) {
                dismiss();
            }
        }
    };

    public Tooltip(TooltipBuilder builder) {
        context = builder.context;
        anchorView = builder.anchorView;
        rootView = anchorView.getRootView();
        gravity = builder.gravity;
        arrowDirection = builder.arrowDirection;
        margin = builder.margin;
        focusable = builder.focusable;
        contentView = builder.contentView;
        if (contentView instanceof TextView) {
            ((TextView) contentView).setText(builder.text);
        }
        int padding = (int) builder.padding;
        contentView.setPadding(padding, padding, padding, padding);

        boolean horizontal = arrowDirection == ArrowDrawable.LEFT || arrowDirection == ArrowDrawable.RIGHT;
        arrowView = new ImageView(context);
        arrowView.setImageDrawable(builder.arrowDrawable);
        arrowView.setScaleType(ImageView.ScaleType.FIT_XY);
        LinearLayout.LayoutParams arrowParams = horizontal
                ? new LinearLayout.LayoutParams((int) builder.arrowHeight, (int) builder.arrowWidth)
                : new LinearLayout.LayoutParams((int) builder.arrowWidth, (int) builder.arrowHeight);
        arrowParams.gravity = Gravity.CENTER;

        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (arrowDirection == ArrowDrawable.TOP || arrowDirection == ArrowDrawable.LEFT) {
            contentLayout.addView(arrowView, arrowParams);
            contentLayout.addView(contentView, contentParams);
        } else {
            contentLayout.addView(contentView, contentParams);
            contentLayout.addView(arrowView, arrowParams);
        }
        contentLayout.setOnClickListener(v -> dismiss());

        popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentLayout);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(builder.dismissOnOutsideTouch);
        popupWindow.setFocusable(focusable);
        popupWindow.setOnDismissListener(() -> dismissed = true);
    }

    /** Moves the popup beside the anchor (by gravity) and the arrow onto the anchor's centre. */
    public void place() {
        int[] root = new int[2];
        int[] anchor = new int[2];
        rootView.getLocationOnScreen(root);
        anchorView.getLocationOnScreen(anchor);
        float left = anchor[0] - root[0];
        float top = anchor[1] - root[1];
        float centerX = left + anchorView.getWidth() / 2f;
        float centerY = top + anchorView.getHeight() / 2f;
        int width = contentLayout.getWidth();
        int height = contentLayout.getHeight();
        float x;
        float y;
        if (gravity == Gravity.TOP) {
            x = centerX - width / 2f;
            y = top - height - margin;
        } else if (gravity == Gravity.START) {
            x = left - width - margin;
            y = centerY - height / 2f;
        } else if (gravity == Gravity.END) {
            x = left + anchorView.getWidth() + margin;
            y = centerY - height / 2f;
        } else if (gravity == Gravity.CENTER) {
            x = centerX - width / 2f;
            y = centerY - height / 2f;
        } else {
            x = centerX - width / 2f;
            y = top + anchorView.getHeight() + margin;
        }
        x = Math.max(0f, Math.min(x, rootView.getWidth() - width));
        y = Math.max(0f, Math.min(y, rootView.getHeight() - height));
        popupWindow.update((int) x, (int) y, -1, -1);
        if (arrowDirection == ArrowDrawable.TOP || arrowDirection == ArrowDrawable.BOTTOM) {
            arrowView.setX(Math.max(0f, Math.min(centerX - x - arrowView.getWidth() / 2f, width - arrowView.getWidth())));
        } else {
            arrowView.setY(Math.max(0f, Math.min(centerY - y - arrowView.getHeight() / 2f, height - arrowView.getHeight())));
        }
    }

    public void dismiss() {
        if (!dismissed) {
            dismissed = true;
            contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(autoDismissLayoutListener);
            popupWindow.dismiss();
        }
    }
}
