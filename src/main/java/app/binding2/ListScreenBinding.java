/*
 * Binds a list screen with a ConstraintLayout root to its RecyclerView and MaterialToolbar through
 * the parent class. mapBindings fills four slots, the root at 0 and the toolbar, scroll view and
 * list at 1 to 3 from viewIds; the scroll view is not passed on. Pending-binding state is the
 * single dirtyFlags value, set by invalidateAll and cleared by executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class ListScreenBinding extends AbstractRecyclerToolbarBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.nestedScrollView, 2);
    viewIds.put(R.id.recycler_view, 3);
  }

  public ListScreenBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private ListScreenBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Parent takes the list first, then the toolbar: slot 3 before slot 1.
    super(bindingComponent, root, (RecyclerView) bindings[3], (MaterialToolbar) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // The lock guards dirtyFlags, since requestRebind may later run executeBindings, which writes
    // the same field.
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
