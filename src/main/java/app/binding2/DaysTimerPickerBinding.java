/*
 * Binds a day-and-time picker layout to its views: the public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree and fill a 12-slot array using the id-to-slot
 * table in viewIds, then the private constructor hands those slots to the base class. The layout
 * has no variables or expressions, so the dirty-flag methods only track whether a rebind was
 * requested, and executeBindings just clears the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class DaysTimerPickerBinding extends TimerPickerBaseBinding {
    /**
     * Maps each view id to its slot in the bindings array; the static block fills it when the
     * class initializes, before any constructor runs.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public DaysTimerPickerBinding(View root, DataBindingComponent bindingComponent) {
        // Twelve slots: slot 0 is the root layout and 1 to 11 come from viewIds, so adding a view
        // id means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    private DaysTimerPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example button_monday sits in slot 5 and is
        // passed second, while button_friday in slot 9 is passed first.
        super(bindingComponent, root, (MaterialButton) bindings[9], (MaterialButton) bindings[5],
                (MaterialButton) bindings[10], (MaterialButton) bindings[11], (MaterialButton) bindings[8],
                (MaterialButton) bindings[6], (MaterialButton) bindings[7], (TextView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3], (TimePicker) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        viewIds.put(co.priveria.admin.autoshkolla.R.id.text_close, 1);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.text_save, 2);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.text_title, 3);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.timer_picker, 4);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.button_monday, 5);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.button_tuesday, 6);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.button_wednesday, 7);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.button_thursday, 8);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.button_friday, 9);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.button_saturday, 10);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.button_sunday, 11);
    }
}
