/*
 * Holds final references to an action button and a ViewPager2, set once by a subclass constructor,
 * with no observable fields watched.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBaseBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ViewPager2 viewPager;

    public PagerBaseBinding(Object bindingComponent, View root, Button actionButton, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.viewPager = viewPager;
    }
}
