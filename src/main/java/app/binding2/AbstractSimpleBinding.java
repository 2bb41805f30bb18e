/*
 * Base for a binding that exposes no views and observes no fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSimpleBinding extends ViewDataBinding {

    public AbstractSimpleBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
