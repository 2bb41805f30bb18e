/*
 * Binds a screen with a FrameLayout root that shows a code in a card with a toolbar, a footer and
 * a send button. The public constructor scans the root into nine slots keyed by viewIds, and the
 * private one passes five of them to the parent: code text, card, footer text, send button and
 * toolbar. The parent, footer-layout and send-button-layout slots are located but not kept. The
 * binding has no variables, so executeBindings only clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import co.priveria.admin.autoshkolla.R;

public final class CopyCodeBinding extends AbstractProfileCardBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    // Entries start at 1 because slot 0 is read as the FrameLayout root in the private
    // constructor.
    viewIds.put(R.id.parent, 1);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.toolbar, 2);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.copy_code_card_view, 3);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.code_text_view, 4);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.footer_layout, 5);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.footer_text_view, 6);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.send_button_layout, 7);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.send_button, 8);
  }

  public CopyCodeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private CopyCodeBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Each cast must match the layout's widget type; a mismatch throws ClassCastException here
    // during construction.
    super(bindingComponent, root, (TextView) bindings[4], (MaterialCardView) bindings[3], (TextView) bindings[6], (MaterialButton) bindings[8], (MaterialToolbar) bindings[2]);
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
