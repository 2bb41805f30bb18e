/*
 * Binds a layout that exposes no views and has no binding expressions. mapBindings is given a null
 * id map and a one-slot array, so only the root ConstraintLayout is mapped. The dirty flag is set
 * during construction and cleared by executeBindings.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleLayoutBinding extends ViewBindingBase  {

    /**
     * -1 makes hasPendingBindings true until executeBindings runs. For example, -1 becomes 1 after
     * the constructor's invalidateAll, then 0.
     */
    public long dirtyFlags = -1L;

    public SimpleLayoutBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    // Receives the views mapped once from the layout.
    private SimpleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
