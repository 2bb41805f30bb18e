/*
 * Binds the info dialog layout, which has no binding expressions. mapBindings fills a four-slot
 * array with the root MaterialCardView at slot 0 and the title, description and close button ids
 * at slots 1 to 3. Only the close button is passed to the superclass. After that, invalidateAll
 * sets the dirty flag, executeBindings clears it and hasPendingBindings reads it, each under the
 * instance lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.card.MaterialCardView;

public final class InfoDialogBinding extends AbstractCloseButtonBinding  {

    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.title_text_view, 1);
        viewIds.put(R.id.desc_text_view, 2);
        viewIds.put(R.id.button_close, 3);
    }

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings stores 0.
     */
    public long dirtyFlags = -1L;

    public InfoDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private InfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
                (Button) bindings[3]
        );
        ((MaterialCardView) bindings[0]).setTag(null);
        // Stores this binding on the root view, so later lookups from that view find it.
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
