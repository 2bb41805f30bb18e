/*
 * Binds a layout whose root is the only view it needs: no id map and no child views. The
 * constructor maps the root, clears its tag, attaches itself, and marks itself dirty.
 * executeBindings just resets dirtyFlags, so a rebind changes nothing on screen.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConstraintBinding extends BaseConstraintBinding {
    public long dirtyFlags = -1;

    public ConstraintBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A size of 1 with no id map means mapBindings fills only slot 0, the root view, which
        // must be a ConstraintLayout for the cast below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    // bindings holds the root view found by mapBindings
    private ConstraintBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        ((ConstraintLayout) bindings[0]) .setTag(null);
        // After the root's plain tag is cleared, setRootTag attaches this binding to the root so
        // it can be found from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variable id.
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
            dirtyFlags = 0;
        }
    }
}
