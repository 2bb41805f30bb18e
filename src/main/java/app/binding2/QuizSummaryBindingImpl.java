/*
 * Finds a layout's views once and hands a button, a list and a text view to the parent class; no
 * data is bound. The constructor takes them from slots named in the static id table. invalidateAll
 * then sets one dirty bit and requests a rebind, which executeBindings answers by clearing the
 * bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;

public final class QuizSummaryBindingImpl extends ButtonListBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Holds 1 while a rebind is pending and 0 after executeBindings.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray1 = new SparseIntArray();
        sViewsWithIds = sparseIntArray1;
        sparseIntArray1.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.text_answered_count, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.constraint_bottom, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.button_finish, 8);
    }

    public QuizSummaryBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 9 slots hold the root plus the eight mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private QuizSummaryBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 8, 5 and 3 are the button, the list and the text view; the other five mapped views
        // are found but not kept.
        super(bindingComponent, root, (Button) bindings[8], (RecyclerView) bindings[5], (TextView) bindings[3]);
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable data is registered, so no change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
