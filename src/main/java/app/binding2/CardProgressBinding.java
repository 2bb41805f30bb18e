/*
 * Binds a layout with a MaterialCardView root to the four views its parent class exposes. The
 * public constructor scans the root once with mapBindings, using viewIds to put each view in a
 * fixed slot, and the private constructor hands those slots to the superclass. dirtyFlags tracks
 * pending work: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * it. No variables or observable fields feed into it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.card.MaterialCardView;

public final class CardProgressBinding extends ButtonProgressBinding {
  /**
   * Maps each view id to its slot in the bindings array; no entry uses slot 0, which the private
   * constructor reads as the card root.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIds.put(R.id.title_text_view, 1);
    viewIds.put(R.id.desc_text_view, 2);
    viewIds.put(R.id.progress_bar, 3);
    viewIds.put(R.id.button_continue, 4);
  }

  public CardProgressBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private CardProgressBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slots come from viewIds: button 4, description 2, progress bar 3, title 1, reordered to
    // match the parent's parameters.
    super(bindingComponent, root, (Button) bindings[4], (TextView) bindings[2], (ProgressBar) bindings[3], (TextView) bindings[1]);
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
