/*
 * Holds public final references to a card layout's views: two images, two text views and the card
 * itself, each set once from a subclass constructor and never reassigned.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardItemBinding extends ViewDataBinding {
    public final ImageView checkIcon;
    public final MaterialCardView cardView;
    public final TextView descTextView;
    public final ImageView imageView;
    public final TextView titleTextView;

    public CardItemBinding(Object bindingComponent, View root, ImageView checkIcon, MaterialCardView cardView, TextView descTextView, ImageView imageView, TextView titleTextView) {
        // Zero observable fields are registered, so subclasses never receive field-change
        // callbacks.
        super(bindingComponent, root, 0);
        this.checkIcon = checkIcon;
        this.cardView = cardView;
        this.descTextView = descTextView;
        this.imageView = imageView;
        this.titleTextView = titleTextView;
    }
}
