/*
 * Connects a plans screen layout to its views without binding data. mapBindings collects the root
 * and twenty-nine id-mapped views, and the constructor passes the nine description/layout pairs
 * and the toolbar to the superclass. dirtyFlags is set by invalidateAll, which also schedules a
 * rebind. It is cleared by executeBindings, which updates no view, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class PlansBinding extends PlansLayoutBinding {
    public long dirtyFlags = -1;
    /**
     * Slots 1 to 29: the toolbar and scroll view come first, then nine groups, each a layout, its
     * title text and its description text, in three consecutive slots.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.toolbar, 1);
        viewIdIndexes.put(R.id.nestedScrollView, 2);
        viewIdIndexes.put(R.id.a_layout, 3);
        viewIdIndexes.put(R.id.a_text_view, 4);
        viewIdIndexes.put(R.id.a_description_text_view, 5);
        viewIdIndexes.put(R.id.basic_layout, 6);
        viewIdIndexes.put(R.id.basic_text_view, 7);
        viewIdIndexes.put(R.id.basic_description_text_view, 8);
        viewIdIndexes.put(R.id.plus_layout, 9);
        viewIdIndexes.put(R.id.plus_text_view, 10);
        viewIdIndexes.put(R.id.plus_description_text_view, 11);
        viewIdIndexes.put(R.id.c1_layout, 12);
        viewIdIndexes.put(R.id.c1_text_view, 13);
        viewIdIndexes.put(R.id.c1_description_text_view, 14);
        viewIdIndexes.put(R.id.c_layout, 15);
        viewIdIndexes.put(R.id.c_text_view, 16);
        viewIdIndexes.put(R.id.c_description_text_view, 17);
        viewIdIndexes.put(R.id.d_layout, 18);
        viewIdIndexes.put(R.id.d_text_view, 19);
        viewIdIndexes.put(R.id.d_description_text_view, 20);
        viewIdIndexes.put(R.id.c_code_layout, 21);
        viewIdIndexes.put(R.id.c_code_text_view, 22);
        viewIdIndexes.put(R.id.c_code_description_text_view, 23);
        viewIdIndexes.put(R.id.d_code_layout, 24);
        viewIdIndexes.put(R.id.d_code_text_view, 25);
        viewIdIndexes.put(R.id.d_code_description_text_view, 26);
        viewIdIndexes.put(R.id.health_layout, 27);
        viewIdIndexes.put(R.id.health_text_view, 28);
        viewIdIndexes.put(R.id.health_description_text_view, 29);
    }


    public PlansBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The size 30 is slot 0 for the root plus the twenty-nine ids above; an id missing from
        // the view leaves a null slot that is cast and passed on as null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, null, viewIdIndexes));
    }

    // bindings holds the views found by mapBindings, at the indexes of viewIdIndexes
    private PlansBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each pair puts the description TextView before its LinearLayout. For example, the first
        // pair is slots 5 and 3, and c_code's is 23 and 21. The pairs come in the order a, basic,
        // c1, c_code, c, d_code, d, health, plus, followed by the toolbar at slot 1. The scroll
        // view (slot 2) and every title text (slots 4, 7, 10 and so on up to 28) are mapped but
        // not passed. The root in slot 0 must be a ConstraintLayout.
        super(bindingComponent, view,
        (TextView) bindings[5], (LinearLayout) bindings[3],
        (TextView) bindings[8], (LinearLayout) bindings[6],
        (TextView) bindings[14], (LinearLayout) bindings[12],
        (TextView) bindings[23], (LinearLayout) bindings[21],
        (TextView) bindings[17], (LinearLayout) bindings[15],
        (TextView) bindings[26], (LinearLayout) bindings[24],
        (TextView) bindings[20], (LinearLayout) bindings[18],
        (TextView) bindings[29], (LinearLayout) bindings[27],
        (TextView) bindings[11], (LinearLayout) bindings[9],
        (MaterialToolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]) .setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is the only flag value used; the class keeps no variables that would need
                // separate bits.
                dirtyFlags = 1;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
