/*
 * Binds an image dialog whose root is a ConstraintLayout, exposing two MaterialCardViews through
 * DualCardBinding. mapBindings fills four slots: the root at 0, R.id.content at 1, R.id.image_view
 * at 2 and R.id.close_button at 3. The image view in slot 2 is found but not passed on.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import co.priveria.admin.autoshkolla.R;

public final class ImageDialogBinding extends DualCardBinding {
	public static final SparseIntArray bindingIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	static
	{
		bindingIds.put(R.id.content, 1);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.image_view, 2);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.close_button, 3);
	}
	public ImageDialogBinding(View bindingElement, androidx.databinding.DataBindingComponent bindingSource) {
		this(bindingSource, bindingElement, ViewDataBinding.mapBindings(bindingSource, bindingElement, 4, null, bindingIds));
	}
	private ImageDialogBinding(DataBindingComponent bindingSource, View bindingElement, Object[] bindings) {
		// The order is swapped relative to the slots: slot 3 becomes closeButton and slot 1
		// becomes contentCard, matching the base constructor's parameter order.
		super(bindingSource, bindingElement, (MaterialCardView) bindings[3], (MaterialCardView) bindings[1]);
		((ConstraintLayout) bindings[0]).setTag(null);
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
			// Nonzero means invalidateAll has requested a rebind and executeBindings has not yet
			// run.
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
