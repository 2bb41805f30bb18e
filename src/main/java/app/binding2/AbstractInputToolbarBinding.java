/*
 * Base binding that keeps final public references to a button, a text input layout and a toolbar,
 * filled once by a subclass constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AbstractInputToolbarBinding extends ViewDataBinding {
    public final Button actionButton;
    public final TextInputLayout inputLayout;
    public final MaterialToolbar toolbar;

    /**
     * The 0 given to ViewDataBinding means no observable fields are watched for changes.
     */
    public AbstractInputToolbarBinding(Object _bindingComponent, View _root, Button actionButton2, TextInputLayout inputLayout2, MaterialToolbar toolbar2) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton2;
        this.inputLayout = inputLayout2;
        this.toolbar = toolbar2;
    }
}
