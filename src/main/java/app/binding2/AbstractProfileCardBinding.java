/*
 * Holds typed references to a card layout's title and description text, card view, action button
 * and toolbar. A subclass maps these from the inflated layout and hands them to the constructor in
 * a fixed order. Swapping the two TextView arguments would compile and silently swap the title and
 * description fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class AbstractProfileCardBinding extends ViewDataBinding {

    public final TextView titleText;
    public final MaterialCardView cardView;
    public final TextView descriptionText;
    public final MaterialButton actionButton;
    public final MaterialToolbar toolbar;
    public AbstractProfileCardBinding(Object _bindingComponent, View _root,
        TextView titleText, MaterialCardView cardView, TextView descriptionText,
        MaterialButton actionButton, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.cardView = cardView;
        this.descriptionText = descriptionText;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }
}
