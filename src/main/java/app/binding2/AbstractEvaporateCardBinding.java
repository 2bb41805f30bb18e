/*
 * Base binding that keeps final public references to one card and four EvaporateTextView children,
 * set once by a subclass constructor so callers use them without id lookups.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.utilities.helpers.evaporate.EvaporateTextView;

import com.google.android.material.card.MaterialCardView;

public abstract class AbstractEvaporateCardBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final EvaporateTextView descriptionText;
    public final EvaporateTextView percentageText;
    public final EvaporateTextView titleText;
    public final EvaporateTextView valueText;

    /**
     * The 0 tells ViewDataBinding that no observable fields are watched; the text views arrive in
     * title, description, percentage, value order, which differs from the field order.
     */
    public AbstractEvaporateCardBinding(Object _bindingComponent, View _root, MaterialCardView cardView2, EvaporateTextView titleText2, EvaporateTextView descriptionText2, EvaporateTextView percentageText2, EvaporateTextView valueText2) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView2;
        this.titleText = titleText2;
        this.descriptionText = descriptionText2;
        this.percentageText = percentageText2;
        this.valueText = valueText2;
    }
}
