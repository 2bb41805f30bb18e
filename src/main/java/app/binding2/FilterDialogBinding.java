/*
 * Binds an inflated filter dialog layout: a static id-to-slot table drives
 * ViewDataBinding.mapBindings, and the resulting array is cast and handed to the parent binding's
 * constructor. No data is bound, so the dirty flags only record whether a first binding pass is
 * still pending: invalidateAll sets them, executeBindings clears them, and hasPendingBindings
 * reports them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.button.MaterialButton;

public final class FilterDialogBinding extends ActionButtonsBaseBinding {
    /**
     * Maps layout view ids to slots in the array from mapBindings; slot 0 is left for the root.
     */
    public static final SparseIntArray indexById;
    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings first
     * runs.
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
        sparseIntArray.put(R.id.header, 1);
        sparseIntArray.put(R.id.button_close, 2);
        sparseIntArray.put(R.id.button_category, 3);
        sparseIntArray.put(R.id.package_button_layout, 4);
        sparseIntArray.put(R.id.apply_button, 5);
        sparseIntArray.put(R.id.progress_bar, 6);
        sparseIntArray.put(R.id.footer_text_view, 7);
        indexById = sparseIntArray;
    }

    public FilterDialogBinding(View root, DataBindingComponent bindingComponent) {
        // The size 8 is the seven mapped ids plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, indexById));
    }

    private FilterDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[5], (MaterialButton) bindings[3], (ImageButton) bindings[2], (TextView) bindings[7]);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view so it can be found from that view later.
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
