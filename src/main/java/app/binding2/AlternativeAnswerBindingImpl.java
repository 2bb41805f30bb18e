/*
 * Finds a layout's views once and hands three of them to the parent class; no data is bound to
 * them. The static id table maps view ids to array slots, the constructor reads those slots, and
 * invalidateAll starts a rebind whose executeBindings only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

public final class AlternativeAnswerBindingImpl extends AlternativeAnswerBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the mapped ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray1 = new SparseIntArray();
        sViewsWithIds = sparseIntArray1;
        sparseIntArray1.put(R.id.parent, 1);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.text_alternative, 2);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.image_check, 3);
    }

    public AlternativeAnswerBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 4 covers the root plus the three mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private AlternativeAnswerBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots follow the id table: 3 is the check image, 1 the parent layout and 2 the text
        // view.
        super(bindingComponent, root, (ImageView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        // Schedules the first bind; until executeBindings runs, hasPendingBindings reports true.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
