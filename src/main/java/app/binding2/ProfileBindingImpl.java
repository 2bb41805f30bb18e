/*
 * Looks up a layout's views once and passes two buttons and a list to the parent class; no data is
 * bound. The static table assigns array slots to view ids, and the constructor reads three of
 * them. invalidateAll then schedules a rebind whose executeBindings only resets the dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.button.MaterialButton;

public final class ProfileBindingImpl extends ProfileBinding {
    /**
     * Assigns slots 1 to 7 by view id; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray1 = new SparseIntArray();
        sViewsWithIds = sparseIntArray1;
        sparseIntArray1.put(R.id.collapsing_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.button_profile, 3);
        sViewsWithIds.put(R.id.button_change_category, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.logo, 7);
    }

    public ProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private ProfileBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 becomes the first button, 3 the second and 6 the list; slots 1, 2, 5 and 7 are
        // found but not kept.
        super(bindingComponent, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (RecyclerView) bindings[6]);
        // The root must be a CoordinatorLayout for the cast on the next line to succeed.
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        // Sets dirty bit 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
