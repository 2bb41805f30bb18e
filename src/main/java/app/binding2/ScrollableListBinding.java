/*
 * Binds a toolbar-and-list layout rooted in a FrameLayout: mapBindings fills a 5-slot array from
 * viewIds, and the constructor hands the list (slot 4) and toolbar (slot 2) to ToolbarListBinding.
 * Binding state is one dirty flag that invalidateAll sets and executeBindings clears, since the
 * layout has no variables.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ScrollableListBinding extends ToolbarListBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public ScrollableListBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 plus four ids mapped to 1 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ScrollableListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView comes first to match ToolbarListBinding's parameter order, although its
        // slot number is higher.
        super(bindingComponent, root, (RecyclerView) bindings[4], (MaterialToolbar) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings call resets the flag to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        viewIds.put(co.priveria.admin.autoshkolla.R.id.parent, 1);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.toolbar, 2);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.nested_scroll_view, 3);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.recycler_view, 4);
    }
}
