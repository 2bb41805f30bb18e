package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding a single continue button, set once in the constructor.
 */
public abstract class ButtonBarBinding extends ViewDataBinding {

	// Binding elements
	public final Button continueButton;

	/**
	 * Constructor of the binding class. Stores the given view element.
	 *
	 * @param bindingSource
	 *            Binding component, passed on to {@link ViewDataBinding}.
	 * @param bindingElement
	 *            Binding element, the root {@link View}.
	 * @param continueButtonArg
	 *            original element data type {@link Button}.
	 */
	public ButtonBarBinding(Object bindingSource, View bindingElement, Button continueButtonArg) {
		// A local field count of zero means no observable fields are tracked.
		super(bindingSource, bindingElement, 0);

		this.continueButton = continueButtonArg;
	}
}
