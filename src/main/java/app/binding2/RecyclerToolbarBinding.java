package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base for screens that show only a toolbar and a list. Both fields are set once.
 */
public abstract class RecyclerToolbarBinding extends ViewDataBinding {

	// Binding elements
	public final RecyclerView recyclerView;
	public final MaterialToolbar toolbar;

	/**
	 * Constructor of the binding class. Stores the given view elements.
	 *
	 * @param bindingSource
	 *            Binding component, passed on to {@link ViewDataBinding}.
	 * @param bindingElement
	 *            Binding element, the root {@link View}.
	 * @param recyclerViewArg
	 *            original element data type {@link RecyclerView}.
	 * @param toolbarArg
	 *            original element data type {@link MaterialToolbar}.
	 */
	public RecyclerToolbarBinding(Object bindingSource, View bindingElement, RecyclerView recyclerViewArg,
			MaterialToolbar toolbarArg) {
		// A local field count of zero means no observable fields are tracked.
		super(bindingSource, bindingElement, 0);

		this.recyclerView = recyclerViewArg;
		this.toolbar = toolbarArg;
	}
}
