/*
 * Binds a registration form with a FrameLayout root: a toolbar, a register button, text fields for
 * name, email, phone and city, and a city AutoCompleteTextView. The public constructor maps ten
 * slots from viewIds, and the private one passes eight views to the parent in its own order. Only
 * the main-layout slot is found but not kept. No variables are bound; dirtyFlags alone records
 * whether executeBindings still has to run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import co.priveria.admin.autoshkolla.R;

public final class RegisterBinding extends FragmentEditProfileBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    // Slot 1 holds the view cast as ConstraintLayout and passed second to the parent; slot 0 is
    // the FrameLayout root.
    viewIds.put(R.id.parent, 1);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.toolbar, 2);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.button_register, 3);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.layout_main, 4);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.text_field_name, 5);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.text_field_email, 6);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.text_field_phone, 7);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.text_field_city, 8);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.text_city, 9);
  }

  public RegisterBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
  }

  private RegisterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Text fields go in city 8, email 6, name 5, phone 7 order, not slot order, and the
    // AutoCompleteTextView at 9 comes before them.
    super(bindingComponent, root, (Button) bindings[3], (ConstraintLayout) bindings[1], (AutoCompleteTextView) bindings[9], (TextInputLayout) bindings[8], (TextInputLayout) bindings[6], (TextInputLayout) bindings[5], (TextInputLayout) bindings[7], (MaterialToolbar) bindings[2]);
    ((FrameLayout) bindings[0]).setTag(null);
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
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
