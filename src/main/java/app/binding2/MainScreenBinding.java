/*
 * Binds the main screen layout by mapping its view ids to array slots, casting three of the found
 * views and passing them to the parent binding. No variables exist, so executeBindings only clears
 * the flags, setVariable accepts every id without storing anything, and onFieldChange never
 * reports a change.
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

public final class MainScreenBinding extends ButtonsListBaseBinding {
    /**
     * Id-to-slot table for mapBindings; slot 0 is the CoordinatorLayout root, and the rest run
     * from 1 to 7.
     */
    public static final SparseIntArray indexById;
    /**
     * All bits are set at construction, so hasPendingBindings is true until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.collapsing_toolbar, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.button_profile, 3);
        sparseIntArray.put(R.id.button_change_category, 4);
        sparseIntArray.put(R.id.nestedScrollView, 5);
        sparseIntArray.put(R.id.recycler_view, 6);
        sparseIntArray.put(R.id.logo, 7);
        indexById = sparseIntArray;
    }

    public MainScreenBinding(View root, DataBindingComponent bindingComponent) {
        // The array length 8 is seven ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, indexById));
    }

    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 6 hold the category button, the profile button and the recycler view;
        // each cast must match the layout's view type or construction throws ClassCastException.
        super(bindingComponent, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (RecyclerView) bindings[6]);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
