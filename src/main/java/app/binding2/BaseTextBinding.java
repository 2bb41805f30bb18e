/*
 * Abstract ViewDataBinding base that stores a root ConstraintLayout and a message TextView as
 * public final fields. It registers zero observable fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout ;

    public final TextView messageText ;

    public BaseTextBinding(Object bindingComponent, View view, ConstraintLayout rootLayout,
                               TextView messageText ) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.messageText = messageText;
    }
}
