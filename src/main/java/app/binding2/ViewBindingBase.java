/*
 * Forwards component and root to the data binding base with no views and zero observed fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

    public ViewBindingBase(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
        }
}
