/*
 * Binds a player stats row that has no binding expressions. mapBindings fills a four-slot array
 * with the root ConstraintLayout at 0 and name_tv, questions_count_tv and points_count_tv at slots
 * 1 to 3. The private constructor passes the three text views to the superclass. After that, the
 * dirty flag is only set, cleared and tested.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

public final class PlayerStatsBinding extends StatsBindingBase  {

    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.name_tv, 1);
        viewIds.put(R.id.questions_count_tv, 2);
        viewIds.put(R.id.points_count_tv, 3);
    }

    public long dirtyFlags = -1L;

    public PlayerStatsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private PlayerStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order, so points_count_tv (slot 3) is passed before
        // questions_count_tv (slot 2). All three are TextView, so swapping them here would compile
        // and silently exchange the two fields.
        super(
            bindingComponent,
            root,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root, so it can be retrieved from that view.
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
