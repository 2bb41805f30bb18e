/*
 * Binds a check-item layout that has no binding expressions. The public constructor maps the views
 * once, and the private one casts them into the typed fields. After that, the dirty flag only
 * moves from pending to cleared, and it is read and written under the instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

public final class CheckItemBinding extends AbstractCheckItemBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings fills. The root takes slot 0, so the
     * ids start at 1.
     */
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.image_check, 1);
        viewIds.put(R.id.text_alternative, 2);
    }

    /**
     * Starts at -1, so the binding counts as pending before any call. For example, -1 becomes 1
     * after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    public CheckItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private CheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
                (ImageView) bindings[1],
                (FrameLayout) bindings[0],
                (TextView) bindings[2]
        );
        // Clears the tag the layout put on the root for mapping, now that the views have been
        // read.
        container.setTag(null);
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
