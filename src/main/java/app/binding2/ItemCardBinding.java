/*
 * Binds an item card layout. mapBindings resolves the card, image, title, description and arrow
 * into slots 1 to 5, while the constructor passes only the component and root to
 * AbstractSaleItemBinding. It then clears the tag on the slot-0 ConstraintLayout, attaches itself
 * to the root and flags a pending rebind.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.priveria.admin.autoshkolla.R;

public final class ItemCardBinding extends AbstractSaleItemBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.card_view, 1);
        VIEW_IDS.put(R.id.image_main, 2);
        VIEW_IDS.put(R.id.text_title, 3);
        VIEW_IDS.put(R.id.text_description, 4);
        VIEW_IDS.put(R.id.arrow, 5);
    }

    public ItemCardBinding(View root, DataBindingComponent bindingComponent) {
        // Six slots: slot 0 plus indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }
    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0 is read from the bindings array in this constructor.
        super(bindingComponent, root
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
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the lock, so a value written by invalidateAll on another thread is
        // seen.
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
