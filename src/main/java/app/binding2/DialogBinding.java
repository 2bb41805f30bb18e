/*
 * Binds a dialog layout whose only exposed view is its close button. Slots come from VIEW_IDS,
 * slot 3 becomes the closeButton of the base, and the binding is then marked dirty until
 * executeBindings clears the flag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.priveria.admin.autoshkolla.R;

public final class DialogBinding extends CloseButtonBindingBase {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.linear_layout, 1);
        VIEW_IDS.put(R.id.view, 2);
        VIEW_IDS.put(R.id.button_close, 3);
    }

    public DialogBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots hold index 0 and the three VIEW_IDS indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The linear layout and plain view in slots 1 and 2 are located but not kept.
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so it is not called while this binding's
        // monitor is held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
