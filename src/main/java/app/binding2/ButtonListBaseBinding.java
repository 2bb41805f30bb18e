/*
 * Holds public final references to a layout's action button, list and title text, each assigned
 * once by a subclass constructor and read directly by callers.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView recyclerView;
    public final TextView titleText;

    public ButtonListBaseBinding(Object bindingComponent, View root, Button actionButton, RecyclerView recyclerView, TextView titleText) {
        // The 0 tells ViewDataBinding there are no observable fields to watch for this layout.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
