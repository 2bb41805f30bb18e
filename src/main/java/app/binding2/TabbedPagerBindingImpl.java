/*
 * Binds a tabbed pager layout with a RelativeLayout root to the nine view arguments of
 * MembershipBinding. The public constructor maps eleven ids into twelve slots. The private
 * constructor casts nine of them and passes them on, leaving R.id.header (1) and
 * R.id.package_button_layout (8) only in the array. There are no variables, so invalidateAll and
 * executeBindings only set and clear dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class TabbedPagerBindingImpl extends MembershipBinding {
	public static final SparseIntArray bindingIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	static
	{
		bindingIds.put(R.id.header, 1);
		bindingIds.put(R.id.button_info, 2);
		bindingIds.put(R.id.button_close, 3);
		bindingIds.put(R.id.button_category, 4);
		bindingIds.put(R.id.tab_card_view, 5);
		bindingIds.put(R.id.tab_layout, 6);
		bindingIds.put(R.id.view_pager, 7);
		bindingIds.put(R.id.package_button_layout, 8);
		bindingIds.put(R.id.package_button, 9);
		bindingIds.put(R.id.progress_bar, 10);
		bindingIds.put(R.id.footer_text_view, 11);
	}
	public TabbedPagerBindingImpl(View bindingElement, androidx.databinding.DataBindingComponent bindingSource) {
		this(bindingSource, bindingElement, ViewDataBinding.mapBindings(bindingSource, bindingElement, 12, null, bindingIds));
	}
	private TabbedPagerBindingImpl(DataBindingComponent bindingSource, View bindingElement, Object[] bindings) {
		// Arguments run in the base constructor's order: slot 4 (button_category) first, then
		// close at 3 and info at 2, footer text at 11, package button at 9, progress bar at 10,
		// and the tab card, tab layout and pager at 5, 6 and 7.
		super(bindingSource, bindingElement, (MaterialButton) bindings[4], (ImageButton) bindings[3], (ImageButton) bindings[2], (TextView) bindings[11], (MaterialButton) bindings[9], (ProgressBar) bindings[10], (MaterialCardView) bindings[5], (TabLayout) bindings[6], (ViewPager2) bindings[7]);
		((RelativeLayout) bindings[0]).setTag(null);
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
