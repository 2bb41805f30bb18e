/*
 * Binds a settings layout with a toolbar and three rows, each made of a container layout, a label
 * and an image: mapBindings fills a 14-slot array via viewIds and the constructor passes eleven
 * slots to SettingsBaseBinding. Construction ends by attaching the binding to the root and
 * requesting a rebind. No variables exist, so executeBindings only clears mDirtyFlags, and
 * hasPendingBindings reports whether it is still nonzero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class SettingsBinding extends SettingsBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public SettingsBinding(View root, DataBindingComponent bindingComponent) {
        // The highest slot in viewIds is 13, so 14 slots are needed including root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type rather than by slot: images from slots 6, 9 and 12, then
        // row layouts from 4, 10 and 7, then text_message, the toolbar and the three row labels.
        super(bindingComponent, root, (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[12],
                (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[7],
                (TextView) bindings[13], (MaterialToolbar) bindings[2], (TextView) bindings[5],
                (TextView) bindings[11], (TextView) bindings[8]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first scheduled pass runs executeBindings
        // once.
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
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id and keeps nothing, as there are no variables.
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
        viewIds.put(co.priveria.admin.autoshkolla.R.id.card_view_repeat, 3);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.layout_automatic, 4);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.tv_automatic, 5);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.check1, 6);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.layout_light_mode, 7);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.tv_light_mode, 8);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.check2, 9);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.layout_dark_mode, 10);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.tv_dark_mode, 11);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.check3, 12);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.text_message, 13);
    }
}
