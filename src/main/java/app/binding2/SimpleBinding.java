/*
 * Binds a layout whose only mapped view is its root ConstraintLayout. It exposes no fields,
 * declares no variables and observes nothing, so the binding cycle only moves dirtyFlags from 1 to
 * 0.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SimpleBinding extends AbstractSimpleBinding {

    /**
     * -1 marks every bit as pending until invalidateAll sets 1 and the scheduled executeBindings
     * sets 0.
     */
    public long dirtyFlags = -1;

    public SimpleBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no id map, so mapBindings records just the root.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleBinding(View root, DataBindingComponent bindingComponent, Object[] mappings) {
        super(bindingComponent, root);
        // Clears the root's tag, then stores this binding on it through setRootTag.
        final Object rootView = mappings[0];
        ((ConstraintLayout) rootView).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int id, Object o, int id2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (((long) dirtyFlags) != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
