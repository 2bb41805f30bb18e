/*
 * Base binding that holds a close button and four text views of a dialog, set once by the subclass
 * that maps the inflated layout.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTrophyDialogBinding extends ViewDataBinding {
    public final Button closeButton;
    public final TextView dateText;
    public final TextView emojiText;
    public final TextView nameText;
    public final TextView titleText;

    /**
     * Four TextView parameters share one type, so swapping any two still compiles but shows text
     * in the wrong place; keep the title, date, emoji, name order.
     */
    public AbstractTrophyDialogBinding(Object _bindingComponent, View _root, Button closeButton2, TextView titleText2, TextView dateText2, TextView emojiText2, TextView nameText2) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton2;
        this.titleText = titleText2;
        this.dateText = dateText2;
        this.emojiText = emojiText2;
        this.nameText = nameText2;
    }
}
