package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base holding two card views. Both are MaterialCardView, so swapping the constructor arguments
 * still compiles.
 */
public abstract class DualCardBinding extends ViewDataBinding {

	// Binding elements
	public final MaterialCardView closeButton;
	public final MaterialCardView contentCard;

	/**
	 * Constructor of the binding class. Stores the given view elements.
	 *
	 * @param bindingSource
	 *            Binding component, passed on to {@link ViewDataBinding}.
	 * @param bindingElement
	 *            Binding element, the root {@link View}.
	 * @param closeButtonArg
	 *            original element data type {@link MaterialCardView}.
	 * @param contentCardArg
	 *            original element data type {@link MaterialCardView}.
	 */
	public DualCardBinding(Object bindingSource, View bindingElement, MaterialCardView closeButtonArg,
			MaterialCardView contentCardArg) {
		// A local field count of zero means no observable fields are tracked.
		super(bindingSource, bindingElement, 0);

		this.closeButton = closeButtonArg;
		this.contentCard = contentCardArg;
	}
}
