package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for a card item with an image and two texts. Each is set once in the constructor.
 */
public abstract class CardItemBinding2 extends ViewDataBinding {

	// Binding elements
	public final TextView descText;
	public final TextView titleText;
	public final ImageView imageView;
	public final MaterialCardView cardView;

	/**
	 * Constructor of the binding class. Stores the given view elements.
	 *
	 * @param bindingSource
	 *            Binding component, passed on to {@link ViewDataBinding}.
	 * @param bindingElement
	 *            Binding element, the root {@link View}.
	 * @param descTextArg
	 *            original element data type {@link TextView}.
	 * @param cardViewArg
	 *            original element data type {@link MaterialCardView}.
	 * @param titleTextArg
	 *            original element data type {@link TextView}.
	 * @param imageViewArg
	 *            original element data type {@link ImageView}.
	 */
	public CardItemBinding2(Object bindingSource, View bindingElement, MaterialCardView cardViewArg,
			TextView descTextArg, ImageView imageViewArg, TextView titleTextArg) {
		// A local field count of zero means nothing observable is tracked.
		super(bindingSource, bindingElement, 0);

		// The argument order is card, description, image, title. descText and titleText are both
		// TextView, so swapping them still compiles.
		this.cardView = cardViewArg;
		this.descText = descTextArg;
		this.imageView = imageViewArg;
		this.titleText = titleTextArg;
	}
}
