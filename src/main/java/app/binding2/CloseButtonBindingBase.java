/*
 * Holds the close button view for bindings whose layout has one, and passes the component and root
 * straight to the data binding base.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class CloseButtonBindingBase extends ViewDataBinding {
    public final Button closeButton;

    public CloseButtonBindingBase(Object _bindingComponent, View _root
        , Button closeButton
        ) {
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        }
}
