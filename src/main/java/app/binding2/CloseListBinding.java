/*
 * Binds a layout with a list and a close button. The public constructor scans the inflated tree
 * once, picks out the views whose ids appear in viewIdMap, and hands the button and list to the
 * parent class. The layout has no variables or observed fields, so rebinding only clears the dirty
 * flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;

public final class CloseListBinding extends AbstractCloseListBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is always the
     * root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.linear_layout, 1);
        viewIdMap.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.view, 3);
        viewIdMap.put(R.id.button_close, 4);
    }

    public CloseListBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four ids in viewIdMap.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private CloseListBinding(View root, DataBindingComponent bindingComponent, Object[] mappings) {
        super(bindingComponent, root, (Button) mappings[4], (RecyclerView) mappings[2]);
        final Object[] arr = mappings;
        final LinearLayout linearLayout = (LinearLayout) arr[1];
        final View view = (View) arr[3];
        // Clearing the root's tag removes the marker that mapping read; setRootTag then stores
        // this binding on the root so it can be found from the view.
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
            // One bit marks a full rebind; requestRebind schedules executeBindings, which resets
            // the flags to 0 so hasPendingBindings turns false.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
