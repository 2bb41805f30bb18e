/*
 * Binds the paged overview layout. The public constructor walks the inflated tree into a ten-slot
 * array keyed by viewIdMap and passes the back and next buttons, count text, toolbar and pager to
 * AbstractOverviewBinding. The layout declares no variables and observes nothing, so the binding
 * methods only keep the dirty flag consistent: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import co.priveria.admin.autoshkolla.R;

public final class OverviewBinding extends AbstractOverviewBinding {

    /**
     * Gives each view id a slot; R.id.parent, slot 1, is the layout inside the FrameLayout root in
     * slot 0.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.parent, 1);
        viewIdMap.put(co.priveria.admin.autoshkolla.R.id.toolbar, 2);
        viewIdMap.put(co.priveria.admin.autoshkolla.R.id.view_pager, 3);
        viewIdMap.put(co.priveria.admin.autoshkolla.R.id.constraint_bottom, 4);
        viewIdMap.put(co.priveria.admin.autoshkolla.R.id.view_line, 5);
        viewIdMap.put(co.priveria.admin.autoshkolla.R.id.button_back, 6);
        viewIdMap.put(co.priveria.admin.autoshkolla.R.id.layout_overview, 7);
        viewIdMap.put(co.priveria.admin.autoshkolla.R.id.text_count, 8);
        viewIdMap.put(co.priveria.admin.autoshkolla.R.id.button_next, 9);
    }

    public OverviewBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: the root plus the nine mapped ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private OverviewBinding(View root, DataBindingComponent bindingComponent, Object[] mappings) {
        // Slot numbers must match viewIdMap, for example R.id.button_back is 6 and
        // R.id.button_next is 9; both are Buttons, so swapping them would not throw but would wire
        // the wrong views.
        super(bindingComponent, root, (Button) mappings[6],
                (Button) mappings[9], (TextView) mappings[8],
                (MaterialToolbar) mappings[2], (ViewPager2) mappings[3]);
        final Object[] arr = mappings;
        final ConstraintLayout constraintLayout = (ConstraintLayout) arr[4];
        final LinearLayout linearLayout = (LinearLayout) arr[7];
        final Object mainLayout = mappings[1];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout) mainLayout;
        final View view = (View) arr[5];
        // Clearing the root tag and then storing this binding there lets the binding be looked up
        // later from the root view.
        final Object rootView = mappings[0];
        ((FrameLayout) rootView).setTag(null);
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
        // Setting 1 keeps hasPendingBindings true until the scheduled executeBindings clears it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
