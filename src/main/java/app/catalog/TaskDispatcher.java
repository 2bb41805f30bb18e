package app.catalog;

import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;
import tooltip.Tooltip;

/**
 * Runnable that performs one of several posted tasks on {@link #payload}, picked by {@link #kind}.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Each case casts payload to its own type, so a mismatched pair fails with ClassCastException.
     * Kind 0 runs a Function0 and kind 9 shows a Tooltip; other kinds do nothing.
     */
    public final int kind;
    public final Object payload;

    public TaskDispatcher(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((Function0) this.payload).invoke();
                return;
            case 9:
                Tooltip tooltip = (Tooltip) this.payload;
                if (tooltip.rootView.isShown()) {
                    PopupWindow popupWindow = tooltip.popupWindow;
                    View view = tooltip.rootView;
                    // Gravity 0 is Gravity.NO_GRAVITY. The x and y offsets are the root view's
                    // width and height.
                    popupWindow.showAtLocation(view, 0, view.getWidth(), tooltip.rootView.getHeight());
                    if (tooltip.focusable) {
                        tooltip.contentView.requestFocus();
                        return;
                    }
                    return;
                }
                // Showing needs a root that is still on screen; otherwise only this error is
                // logged.
                Log.e("g", "Tooltip cannot be shown, root view is invalid or has been closed.");
                return;
        }
    }
}
