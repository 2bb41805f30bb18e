/*
 * Abstract ViewDataBinding base that holds no view fields and registers zero observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseConstraintBinding extends ViewDataBinding {

    public BaseConstraintBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
