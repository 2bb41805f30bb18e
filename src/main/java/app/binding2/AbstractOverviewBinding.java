/*
 * Gives screen code the pager, toolbar, back and next buttons and count text of a paged overview
 * layout. OverviewBinding finds these views in the inflated tree and passes them to this
 * constructor, which only stores them.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AbstractOverviewBinding extends ViewDataBinding {

    public final Button backButton;
    public final Button nextButton;
    public final TextView countText;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    public AbstractOverviewBinding(Object _bindingComponent, View _root, Button backButton,
            Button nextButton, TextView countText, MaterialToolbar toolbar, ViewPager2 viewPager) {
        // Zero observed fields: nothing in this layout is watched for changes.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.countText = countText;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
