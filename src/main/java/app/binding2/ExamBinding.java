/*
 * Binds an exam screen layout: mapBindings fills a 7-slot array from the viewIds table, the
 * private constructor casts five of the slots into the base class fields, then marks the binding
 * dirty and asks for a rebind. With no variables, executeBindings only clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ExamBinding extends ExamBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public ExamBinding(View root, DataBindingComponent bindingComponent) {
        // Size 7 covers root slot 0 plus the ids mapped to slots 1 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ExamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageButton) bindings[2], (Button) bindings[6], (RecyclerView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the root's tag first and then storing this binding on the root lets
        // DataBindingUtil.getBinding(root) return it later.
        setRootTag(root);
        // invalidateAll sets mDirtyFlags to 1 and requestRebind schedules executeBindings, so
        // hasPendingBindings reports true until that pass runs.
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
        viewIds.put(co.priveria.admin.autoshkolla.R.id.header_const, 1);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.button_close, 2);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.text_current_exam, 3);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.text_timer, 4);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.recycler_view, 5);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.button_finish, 6);
    }
}
