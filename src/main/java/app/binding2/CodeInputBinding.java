/*
 * Binds a code-entry layout whose root is a MaterialCardView, passing its continue button,
 * progress bar and code text field to the parent class. mapBindings fills a seven-slot array using
 * viewIds; the title, description and package-button slots are found but not passed on. Rebinding
 * reduces to a flag: invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings
 * sets it back to 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public final class CodeInputBinding extends AbstractLoginFormBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIds.put(R.id.title_text_view, 1);
    viewIds.put(R.id.text_field_code, 2);
    viewIds.put(R.id.desc_text_view, 3);
    viewIds.put(R.id.package_button_layout, 4);
    viewIds.put(R.id.button_continue, 5);
    viewIds.put(R.id.progress_bar, 6);
  }

  public CodeInputBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 7 is one slot for the root plus the six ids in viewIds; a smaller count would leave no room
    // for slot 6.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }

  private CodeInputBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Order follows the parent constructor: button slot 5, progress bar 6, text field 2.
    super(bindingComponent, root, (MaterialButton) bindings[5], (ProgressBar) bindings[6], (TextInputLayout) bindings[2]);
    ((MaterialCardView) bindings[0]).setTag(null);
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
