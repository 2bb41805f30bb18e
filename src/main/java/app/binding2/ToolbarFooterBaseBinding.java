/*
 * Base binding exposing no views; it passes component and root up and watches no observable
 * fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarFooterBaseBinding extends ViewDataBinding {
    public ToolbarFooterBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
