/*
 * Binds a screen made of a FrameLayout root, a toolbar and a RecyclerView to
 * RecyclerToolbarBinding. mapBindings fills four slots from the id table, and R.id.parent in slot
 * 1 is kept only in the array. Rebind state is the single dirtyFlags value, guarded by the
 * instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import co.priveria.admin.autoshkolla.R;

public final class RecyclerScreenBinding extends RecyclerToolbarBinding {
	public static final SparseIntArray bindingIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	static
	{
		bindingIds.put(R.id.parent, 1);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.toolbar, 2);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.recycler_view, 3);
	}
	public RecyclerScreenBinding(View bindingElement, androidx.databinding.DataBindingComponent bindingSource) {
		this(bindingSource, bindingElement, ViewDataBinding.mapBindings(bindingSource, bindingElement, 4, null, bindingIds));
	}
	private RecyclerScreenBinding(DataBindingComponent bindingSource, View bindingElement, Object[] bindings) {
		// Slot 3 (recycler_view) and slot 2 (toolbar) are cast and passed in the base
		// constructor's order, recycler first.
		super(bindingSource, bindingElement, (RecyclerView) bindings[3], (MaterialToolbar) bindings[2]);
		((FrameLayout) bindings[0]).setTag(null);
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
			// True from construction until executeBindings clears the flag.
			return (dirtyFlags != 0L);
		}
	}
	@Override
	public final boolean setVariable(int variableIndex, Object variableValue) {
		// Every index is accepted and its value dropped.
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
