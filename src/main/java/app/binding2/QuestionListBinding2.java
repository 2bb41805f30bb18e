/*
 * Binds a question-list screen with a FrameLayout root to the four views of
 * ProgressRecyclerToolbarBinding. mapBindings fills seven slots, and R.id.parent (1) and
 * R.id.nested_scroll_view (3) are found but not passed on. The constructor ends with
 * invalidateAll, so the first rebind is scheduled as soon as the binding exists.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import co.priveria.admin.autoshkolla.R;

public final class QuestionListBinding2 extends ProgressRecyclerToolbarBinding {
	public static final SparseIntArray bindingIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	static
	{
		bindingIds.put(R.id.parent, 1);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.toolbar, 2);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.nested_scroll_view, 3);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.progress_bar, 4);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.tv_no_questions, 5);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.recycler_view, 6);
	}
	public QuestionListBinding2(View bindingElement, androidx.databinding.DataBindingComponent bindingSource) {
		this(bindingSource, bindingElement, ViewDataBinding.mapBindings(bindingSource, bindingElement, 7, null, bindingIds));
	}
	private QuestionListBinding2(DataBindingComponent bindingSource, View bindingElement, Object[] bindings) {
		// Slot 4 (progress_bar) becomes progressBar, slot 6 recyclerView, slot 2 toolbar, and slot
		// 5 (tv_no_questions) messageText. An id absent from the layout leaves its slot null, and
		// the matching field null.
		super(bindingSource, bindingElement, (ProgressBar) bindings[4], (RecyclerView) bindings[6], (MaterialToolbar) bindings[2], (TextView) bindings[5]);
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
			// Only the flag is reset; no view property is written here because no variables exist.
			this.dirtyFlags = 0L;
		}
	}
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
