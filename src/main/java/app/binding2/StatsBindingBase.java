/*
 * Holds three text views, in primary, secondary and tertiary order, as final fields set once at
 * construction, with no observable fields tracked.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatsBindingBase extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;

    public StatsBindingBase(Object _bindingComponent, View _root
        , TextView primaryText
        , TextView secondaryText
        , TextView tertiaryText
        ) {
        super(_bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        }
}
