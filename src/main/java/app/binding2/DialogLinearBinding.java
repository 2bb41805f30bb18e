/*
 * Binds a four-slot layout: the root ConstraintLayout is slot 0, and button_close at slot 3
 * becomes the inherited closeButton, while the linear layout and plain view at slots 1 and 2 are
 * only type-checked. Rebinds evaluate no expressions, so the dirty flag just records that
 * invalidateAll asked for one until executeBindings clears it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import co.priveria.admin.autoshkolla.R;

public final class DialogLinearBinding extends CloseDialogBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linear_layout, 1);
    sViewsWithIds.put(R.id.view, 2);
    sViewsWithIds.put(R.id.button_close, 3);
  }

  public DialogLinearBinding(View root, DataBindingComponent bindingComponent) {
    // 4 is the slot count: the root plus ids 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogLinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[3]
        );
    // Views without a field; the casts only check the inflated layout
    LinearLayout linearLayout = (LinearLayout) bindings[1];
    View view = (View) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // After the root's tag is cleared, this binding is attached to root for later lookup.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * The empty switch matches no id, so every field change returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * A rebind only resets the flag; no view is updated.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
