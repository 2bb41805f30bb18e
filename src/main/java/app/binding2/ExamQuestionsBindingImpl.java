/*
 * Finds a layout's views once and gives seven of them, four buttons, two text views and a pager,
 * to the parent class; no values are bound. The constructor reads the views from the slots in the
 * static id table. invalidateAll then sets the single dirty bit and requests a rebind, and
 * executeBindings only clears that bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.priveria.admin.autoshkolla.R;

public final class ExamQuestionsBindingImpl extends ExamQuestionsBinding {
    /**
     * Maps view ids to slots 1 to 11 of the array from mapBindings; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray1 = new SparseIntArray();
        sViewsWithIds = sparseIntArray1;
        sparseIntArray1.put(R.id.parent, 1);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.header_const, 2);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.button_close, 3);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.text_current_question, 4);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.text_current_exam, 5);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.button_info, 6);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.view_pager, 7);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.constraint_bottom, 8);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.view_line, 9);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.button_back, 10);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.button_next, 11);
    }

    public ExamQuestionsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 12 slots cover the root plus the eleven mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private ExamQuestionsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Passes slots 10, 3, 6, 11, 5, 4 and 7 in that order; slots 1, 2, 8 and 9 are found but
        // not kept.
        super(bindingComponent, root, (Button) bindings[10], (ImageButton) bindings[3], (ImageButton) bindings[6], (Button) bindings[11], (TextView) bindings[5], (TextView) bindings[4], (ViewPager2) bindings[7]);
        // Marks every bit dirty; the invalidateAll call just below narrows this to bit 1.
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing anything, since this binding has no variable
        // fields.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
