/*
 * Binds a question screen with a FrameLayout root holding a question text and a RecyclerView. A
 * three-slot array from mapBindings holds the root at 0 and the two views at the slots set in
 * viewIds, which the private constructor passes to the parent list first. No variables or
 * observable fields exist, so the methods below only track whether a rebind is pending.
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
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;

public final class QuestionListBinding extends AbstractRecyclerTextBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIds.put(R.id.text_question, 1);
    viewIds.put(R.id.recycler_view, 2);
  }

  public QuestionListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 3 is the root slot plus two ids; adding a view id needs this count raised to match.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private QuestionListBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[2], (TextView) bindings[1]);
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
    // Runs after requestRebind; clearing the flag is all the binding work there is.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
