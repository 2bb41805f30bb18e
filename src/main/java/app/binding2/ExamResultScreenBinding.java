/*
 * Binds the exam-result screen, a FrameLayout root holding 32 views with ids, to the thirteen view
 * fields of ExamResultBindingBase. The public constructor runs mapBindings into 33 slots, with the
 * root at 0 and each id at the slot given by the static table. The private constructor then casts
 * thirteen of those slots into the base fields. The other slots, such as the share cards and
 * icons, stay reachable only through that temporary array. No data variables exist, so the binding
 * lifecycle only toggles dirtyFlags under the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import co.priveria.admin.autoshkolla.R;

public final class ExamResultScreenBinding extends ExamResultBindingBase {
	public static final SparseIntArray bindingIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	static
	{
		bindingIds.put(R.id.parent, 1);
		// R and co.priveria.admin.autoshkolla.R name the same imported class, so both spellings
		// give the same ids.
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.toolbar, 2);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.button_info, 3);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.main_card_view, 4);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.constraint_progress, 5);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.progressBar, 6);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.text_progress_percent, 7);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.text_exam_state, 8);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.layout_stats, 9);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.card_view_time, 10);
		bindingIds.put(R.id.icon, 11);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.text_time, 12);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.card_view_fails, 13);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.text_fails_count, 14);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.constraint_share, 15);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.text_share, 16);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.card_view_share, 17);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.layout_share, 18);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.constraint_fb, 19);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.image_fb, 20);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.constraint_insta, 21);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.image_insta, 22);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.constraint_other, 23);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.image_other, 24);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.layout_answers, 25);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.text_result, 26);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.see_questions, 27);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.card_view_result, 28);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.recycler_view, 29);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.constraint_bottom, 30);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.view_line, 31);
		bindingIds.put(co.priveria.admin.autoshkolla.R.id.button_repeat, 32);
	}
	public ExamResultScreenBinding(View bindingElement, androidx.databinding.DataBindingComponent bindingSource) {
		// The count 33 must be one more than the highest slot in bindingIds (32), or the array
		// would have no room for R.id.button_repeat.
		this(bindingSource, bindingElement, ViewDataBinding.mapBindings(bindingSource, bindingElement, 33, null, bindingIds));
	}
	private ExamResultScreenBinding(DataBindingComponent bindingSource, View bindingElement, Object[] bindings) {
		// Argument order follows the base constructor, not slot order: slot 3 (button_info)
		// becomes infoButton, slot 32 becomes repeatButton, slots 19, 21 and 23 become the three
		// share layouts, and slot 2 becomes the toolbar.
		super(bindingSource, bindingElement, (ImageButton) bindings[3], (Button) bindings[32], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[23], (ProgressBar) bindings[6], (RecyclerView) bindings[29], (TextView) bindings[27], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[12], (MaterialToolbar) bindings[2]);
		((FrameLayout) bindings[0]).setTag(null);
		setRootTag(bindingElement);
		// Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings stays true until
		// executeBindings runs.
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
		// Returns true for every index while storing nothing.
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
		// No observable fields are registered, so there is no change to react to.
		return false;
	}
}
