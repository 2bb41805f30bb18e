/*
 * Holds typed references to the three views of a check item, so callers reach them without
 * lookups. A subclass maps the layout and passes the views to the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCheckItemBinding extends ViewDataBinding {

    public final ImageView checkImage;
    public final FrameLayout container;
    public final TextView alternativeText;
    public AbstractCheckItemBinding(Object _bindingComponent, View _root,
        ImageView checkImage, FrameLayout container, TextView alternativeText) {
        // A count of zero tells ViewDataBinding that no observable fields are tracked, so no field
        // listeners are created.
        super(_bindingComponent, _root, 0);
        this.checkImage = checkImage;
        this.container = container;
        this.alternativeText = alternativeText;
    }
}
