/*
 * Binds a card list item whose root view is itself the MaterialCardView, so slot 0 of the
 * mapBindings array becomes cardView directly. Slots 1 to 3 hold the image, title and description
 * views found by id. No variables are bound, so the rebind methods only set or clear dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.card.MaterialCardView;

public final class InfoCardItemBinding extends CardItemBinding2 {
	public static final SparseIntArray bindingIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	static
	{
		bindingIds.put(R.id.image_view, 1);
		bindingIds.put(R.id.title_text_view, 2);
		bindingIds.put(R.id.desc_text_view, 3);
	}
	public InfoCardItemBinding(View bindingElement, androidx.databinding.DataBindingComponent bindingSource) {
		this(bindingSource, bindingElement, ViewDataBinding.mapBindings(bindingSource, bindingElement, 4, null, bindingIds));
	}
	private InfoCardItemBinding(DataBindingComponent bindingSource, View bindingElement, Object[] bindings) {
		// Description (slot 3) comes before image (slot 1) and title (slot 2) because the
		// arguments follow CardItemBinding2's parameter order.
		super(bindingSource, bindingElement, (MaterialCardView) bindings[0], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
		// The root tag is cleared through the cardView field because that field holds the root
		// view itself.
		this.cardView.setTag(null);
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
