/*
 * Exposes a login form's action button, progress bar and input layout as final fields, which a
 * subclass fills once from its mapped views. The constructor passes a zero observable-field count,
 * so nothing is watched for changes.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractLoginFormBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final ProgressBar loader;
    public final TextInputLayout inputLayout;
    public AbstractLoginFormBinding(Object _bindingComponent, View _root,
        MaterialButton actionButton, ProgressBar loader, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.loader = loader;
        this.inputLayout = inputLayout;
    }
}
