/*
 * Binds the home screen, whose root is a CoordinatorLayout, to the parent's two RecyclerViews, the
 * line view and the call and profile buttons. mapBindings fills ten slots from viewIds; the
 * collapsing toolbar, toolbar, scroll view and logo are found but not passed on. As no variables
 * exist, binding work is only the dirtyFlags bookkeeping shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.button.MaterialButton;

public final class HomeScreenBinding2 extends DualListBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIds.put(R.id.collapsing_toolbar, 1);
    viewIds.put(R.id.toolbar, 2);
    viewIds.put(R.id.button_profile, 3);
    viewIds.put(R.id.button_call, 4);
    viewIds.put(R.id.nestedScrollView, 5);
    viewIds.put(R.id.exams_recycler_view, 6);
    viewIds.put(R.id.line, 7);
    viewIds.put(R.id.learning_recycler_view, 8);
    viewIds.put(R.id.logo, 9);
  }

  public HomeScreenBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
  }

  private HomeScreenBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (RecyclerView) bindings[6], (RecyclerView) bindings[8], (View) bindings[7]);
    ((CoordinatorLayout) bindings[0]).setTag(null);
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
    // Reads dirtyFlags under the same lock its writers use, so a reset made by executeBindings on
    // another thread is seen here.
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
