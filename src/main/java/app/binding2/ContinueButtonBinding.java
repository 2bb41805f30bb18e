/*
 * Binds a layout whose root is a ConstraintLayout and exposes only its continue button through
 * ButtonBarBinding. mapBindings fills three slots: the root at 0, R.id.toolbar at 1 and
 * R.id.button_continue at 2, and only slot 2 reaches the base constructor. No variables are bound,
 * so a rebind just clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

public final class ContinueButtonBinding extends ButtonBarBinding {
	public static final SparseIntArray bindingIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	static
	{
		bindingIds.put(R.id.toolbar, 1);
		bindingIds.put(R.id.button_continue, 2);
	}
	public ContinueButtonBinding(View bindingElement, androidx.databinding.DataBindingComponent bindingSource) {
		this(bindingSource, bindingElement, ViewDataBinding.mapBindings(bindingSource, bindingElement, 3, null, bindingIds));
	}
	private ContinueButtonBinding(DataBindingComponent bindingSource, View bindingElement, Object[] bindings) {
		super(bindingSource, bindingElement, (Button) bindings[2]);
		((ConstraintLayout) bindings[0]).setTag(null);
		// The root's inflation tag is cleared on the line above first, then setRootTag attaches
		// this binding to the root view.
		setRootTag(bindingElement);
		invalidateAll();
	}
	@Override
	public final void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1L;
		}
		requestRebind();
	}
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			return (dirtyFlags != 0L);
		}
	}
	@Override
	public final boolean setVariable(int variableIndex, Object variableValue) {
		return true; 
	}
	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
	}
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
