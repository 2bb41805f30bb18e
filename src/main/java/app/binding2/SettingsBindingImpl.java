/*
 * Finds a layout's views once and gives a switch and a toolbar to the parent class; no data is
 * bound. The id table assigns slots and the constructor reads two of them. invalidateAll then
 * requests a rebind whose executeBindings only clears the dirty bit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import co.priveria.admin.autoshkolla.R;

public final class SettingsBindingImpl extends SwitchToolbarBaseBinding {
    /**
     * Maps five view ids to slots 1 to 5; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray1 = new SparseIntArray();
        sViewsWithIds = sparseIntArray1;
        sparseIntArray1.put(R.id.parent, 1);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.toolbar, 2);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.card_view, 3);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.layout_vibrations, 4);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.switch_main, 5);
    }

    public SettingsBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 6 slots hold the root plus the five mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private SettingsBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 5 is the switch and slot 2 the toolbar; slots 1, 3 and 4 are found but not kept.
        super(bindingComponent, root, (SwitchMaterial) bindings[5], (MaterialToolbar) bindings[2]);
        // The root must be a FrameLayout for the cast on the next line to succeed.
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
        // False for every field, since nothing observable is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
