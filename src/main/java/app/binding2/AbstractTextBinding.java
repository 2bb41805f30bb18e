/*
 * Base binding that wraps a layout through a single TextView reference; the 0 passed upward means
 * no observable fields are tracked.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public final TextView textView;

    public AbstractTextBinding(Object _bindingComponent, View _root, TextView textView2) {
        super(_bindingComponent, _root, 0);
        this.textView = textView2;
    }
}
