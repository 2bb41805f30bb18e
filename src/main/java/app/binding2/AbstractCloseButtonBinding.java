/*
 * Exposes one close button from a bound layout as a final field, which the subclass constructor
 * sets once; no observable fields are tracked.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCloseButtonBinding extends ViewDataBinding {

    public final Button closeButton;
    public AbstractCloseButtonBinding(Object _bindingComponent, View _root,
        Button closeButton) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
    }
}
