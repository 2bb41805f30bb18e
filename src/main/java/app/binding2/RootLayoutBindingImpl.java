/*
 * Binds a layout whose only tracked view is its root. No id table is given, so mapBindings fills
 * only slot 0, and the parent constructor receives no views. invalidateAll and executeBindings
 * only set and clear the dirty bit.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RootLayoutBindingImpl extends EmptyBaseBinding {
    public long mDirtyFlags;

    public RootLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // With a null id table and size 1, only the root is looked up.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts) null, null));
    }

    // Receives the views found once by mapBindings.
    private RootLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        // The root must be a ConstraintLayout, or the cast on the next line fails.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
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
        // Accepts any id and stores nothing, as this binding has no variables.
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
