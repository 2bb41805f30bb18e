/*
 * Binds the trophy dialog layout by resolving five view ids to slots, casting the results and
 * passing them to AbstractTrophyDialogBinding, which exposes them as fields. Text is not bound
 * here, so the flag cycle is only invalidateAll setting 1, a scheduled executeBindings clearing
 * it, and hasPendingBindings reporting whether that pass has run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

public final class TrophyDialogBinding extends AbstractTrophyDialogBinding {
    public static final SparseIntArray indexById;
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
        // Slots 1 to 5 must match the casts in the private constructor; slot 0 is the
        // ConstraintLayout root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.titleText, 1);
        sparseIntArray.put(R.id.trophyEmoji, 2);
        sparseIntArray.put(R.id.trophyName, 3);
        sparseIntArray.put(R.id.trophyDate, 4);
        sparseIntArray.put(R.id.buttonClose, 5);
        indexById = sparseIntArray;
    }

    public TrophyDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, indexById));
    }

    private TrophyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slot 5 to the close button, slot 1 to the title, 4 to the date, 2 to the emoji and
        // 3 to the name, matching the parent's parameter order.
        super(bindingComponent, root, (Button) bindings[5], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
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
        // Accepts every id and keeps nothing, since there are no variables.
        return true;
    }
}
