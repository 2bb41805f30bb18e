/*
 * Binds a package screen layout whose root is a RelativeLayout: mapBindings locates views by id
 * through viewIds into a 9-slot array, and five of those slots become the base class fields. After
 * construction the binding is attached to the root and marked dirty; executeBindings has no
 * expressions to evaluate and only resets the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class PackageBinding extends PackageBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public PackageBinding(View root, DataBindingComponent bindingComponent) {
        // Slot 0 is the root and viewIds fills 1 to 8, hence 9 slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private PackageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the close button is slot 3 and the info button slot 2, yet close is the
        // first argument, matching the base constructor's parameter order.
        super(bindingComponent, root, (ImageButton) bindings[3], (ImageButton) bindings[2], (TextView) bindings[8],
                (MaterialButton) bindings[6], (ProgressBar) bindings[7]);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reads in hasPendingBindings and executeBindings from
        // interleaving.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        viewIds.put(co.priveria.admin.autoshkolla.R.id.header, 1);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.button_info, 2);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.button_close, 3);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.button_category, 4);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.package_button_layout, 5);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.package_button, 6);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.progress_bar, 7);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.footer_text_view, 8);
    }
}
