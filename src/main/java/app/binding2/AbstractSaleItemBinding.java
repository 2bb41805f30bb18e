/*
 * Base for the sale item binding; it exposes no views and observes no fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSaleItemBinding extends ViewDataBinding {

    public AbstractSaleItemBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
