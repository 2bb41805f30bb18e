/*
 * Binds the Code 95 info sheet in a fixed sequence. The public constructor maps the view tree into
 * a four-slot array using viewIdIndexes. The private constructor passes slot 3 to the base as the
 * close button, tags the root and schedules a first bind. All binding state is one dirty flag,
 * read and written under the object's lock: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

/**
 * Binds the Code 95 info sheet. It has no variables and no observed fields.
 */
public final class FragmentBottomSheetCode95InfoBinding extends FragmentBottomSheetCodeInfoBinding {
    /**
     * Starts at -1 so the binding counts as pending until executeBindings first runs. Only zero
     * versus non-zero is ever tested.
     */
    public long dirtyFlags = -1;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root layout, which the private constructor reads.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.linear_layout, 1);
        viewIdIndexes.put(R.id.view, 2);
        // Slot 3 is the one passed to the base as closeButton.
        viewIdIndexes.put(R.id.button_close, 3);
    }

    public FragmentBottomSheetCode95InfoBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The 4 is the array size: the root plus the three ids above. A new id needs an index
        // below this size.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndexes));
    }

    private FragmentBottomSheetCode95InfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only bindings[3] reaches the base. If button_close in the layout is not a Button, this
        // cast fails with ClassCastException.
        super(bindingComponent, view, (Button) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, so it can be found from the view.
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any earlier value is replaced by 1, so every call leaves exactly one pending bit.
            dirtyFlags = 1;
        }
        // Called outside the lock, so the flag is already set when the rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running only clears the flag and hasPendingBindings
            // then returns false.
            dirtyFlags = 0;
        }
    }
}
