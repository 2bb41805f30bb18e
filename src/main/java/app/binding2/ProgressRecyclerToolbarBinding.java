package app.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base for screens with a toolbar, a list, a progress bar and a message text. Each field is set
 * once, in the constructor.
 */
public abstract class ProgressRecyclerToolbarBinding extends ViewDataBinding {

	// Binding elements
	public final ProgressBar progressBar;
	public final RecyclerView recyclerView;
	public final TextView messageText;
	public final MaterialToolbar toolbar;

	/**
	 * Constructor of the binding class. Stores the given view elements.
	 *
	 * @param bindingSource
	 *            Binding component, passed on to {@link ViewDataBinding}.
	 * @param bindingElement
	 *            Binding element, the root {@link View}.
	 * @param progressBarArg
	 *            original element data type {@link ProgressBar}.
	 * @param recyclerViewArg
	 *            original element data type {@link RecyclerView}.
	 * @param toolbarArg
	 *            original element data type {@link MaterialToolbar}.
	 * @param messageTextArg
	 *            original element data type {@link TextView}.
	 */
	public ProgressRecyclerToolbarBinding(Object bindingSource, View bindingElement, ProgressBar progressBarArg,
			RecyclerView recyclerViewArg, MaterialToolbar toolbarArg, TextView messageTextArg) {
		// A local field count of zero means no observable fields are tracked.
		super(bindingSource, bindingElement, 0);

		// The parameter order is not the field order: toolbar comes before messageText, and
		// subclasses pass arguments by position.
		this.progressBar = progressBarArg;
		this.recyclerView = recyclerViewArg;
		this.toolbar = toolbarArg;
		this.messageText = messageTextArg;
	}
}
