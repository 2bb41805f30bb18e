/*
 * Holds view references for an article-card layout and has no data variables. The public
 * constructor uses mapBindings to collect the views that have ids into a 15-slot array. The
 * private constructor casts chosen slots and passes them to the base class. dirtyFlags is the only
 * rebind state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ArticleCardBindingImpl extends ArticleCardBindingBase {
	public static final SparseIntArray bindingIds = new SparseIntArray();
	/**
	 * Starts with every bit set, so a pending binding is reported even before the constructor's
	 * invalidateAll sets it to 1.
	 */
	public long dirtyFlags = -1L;
	static
	{
		bindingIds.put(R.id.scroll_view, 1);
		bindingIds.put(R.id.constraint_parent, 2);
		bindingIds.put(R.id.constraint_image, 3);
		bindingIds.put(R.id.card_view_image, 4);
		bindingIds.put(R.id.layout_image_small, 5);
		bindingIds.put(R.id.view_left, 6);
		bindingIds.put(R.id.view_top, 7);
		bindingIds.put(R.id.image_small, 8);
		bindingIds.put(R.id.view_bottom, 9);
		bindingIds.put(R.id.view_right, 10);
		bindingIds.put(R.id.image_full, 11);
		bindingIds.put(R.id.text_title, 12);
		bindingIds.put(R.id.image_bookmark, 13);
		bindingIds.put(R.id.text_description, 14);
	}
	public ArticleCardBindingImpl(View bindingElement, androidx.databinding.DataBindingComponent bindingSource) {
		this(bindingSource, bindingElement, ViewDataBinding.mapBindings(bindingSource, bindingElement, 15, null, bindingIds));
	}
	private ArticleCardBindingImpl(DataBindingComponent bindingSource, View bindingElement, Object[] bindings) {
		// Slot numbers come from bindingIds, so R.id.text_title lands in slot 12 and is passed
		// last as a TextView; a widget of a different type in the layout makes the cast throw.
		super(bindingSource, bindingElement, (ConstraintLayout) bindings[3], (ImageView) bindings[13], (RoundedImageView) bindings[11], (FrameLayout) bindings[0], (TextView) bindings[14], (TextView) bindings[12]);
		this.rootLayout.setTag(null);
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
		// Reports every variable as set without storing it.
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
