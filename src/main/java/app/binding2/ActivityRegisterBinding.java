/*
 * A data binding for the register screen, built the same way as the other activity bindings. The
 * public constructor collects views into an array through the viewIdIndexes table, and the private
 * one assigns fields from fixed slots. dirtyFlags marks a pending rebind: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it. Because there are no variables or
 * observed fields, executing a binding only resets the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the register screen: the form fields, the register button with its progress bar, and the
 * root and scroll view that the activity pads while the keyboard is shown. It has no variables.
 */
public final class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Starts at -1 so the binding counts as pending before the constructor's invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1;
    /**
     * Maps view ids to slots 1 to 10; slot 0 is reserved for the root.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.toolbar, 1);
        viewIdIndexes.put(R.id.register_scroll_view, 2);
        viewIdIndexes.put(R.id.layout_main, 3);
        viewIdIndexes.put(R.id.text_field_name, 4);
        viewIdIndexes.put(R.id.text_field_email, 5);
        viewIdIndexes.put(R.id.text_field_phone, 6);
        viewIdIndexes.put(R.id.text_field_city, 7);
        viewIdIndexes.put(R.id.text_city, 8);
        viewIdIndexes.put(R.id.button_register, 9);
        viewIdIndexes.put(R.id.progress_bar, 10);
    }

    public final ConstraintLayout rootView;
    public final MaterialToolbar toolbar;
    public final NestedScrollView registerScrollView;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout cityLayout;
    public final MaterialButton submitButton;
    public final ProgressBar progressBar;

    public ActivityRegisterBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 11 slots: the root in slot 0 and ten indexed views. The count has to grow with the
        // table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, viewIdIndexes));
    }

    private ActivityRegisterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // The root is kept as a field here, taken from slot 0.
        this.rootView = (ConstraintLayout) bindings[0];
        this.toolbar = (MaterialToolbar) bindings[1];
        this.registerScrollView = (NestedScrollView) bindings[2];
        // Slots 3 (layout_main) and 8 (text_city) are mapped but not kept in fields.
        this.nameLayout = (TextInputLayout) bindings[4];
        this.emailLayout = (TextInputLayout) bindings[5];
        this.phoneLayout = (TextInputLayout) bindings[6];
        this.cityLayout = (TextInputLayout) bindings[7];
        this.submitButton = (MaterialButton) bindings[9];
        this.progressBar = (ProgressBar) bindings[10];
        // The tag is cleared through the field before setRootTag stores this binding on the view.
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is guarded by the instance lock in all three methods that touch it.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, because the layout has no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the pending flag and nothing else.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
