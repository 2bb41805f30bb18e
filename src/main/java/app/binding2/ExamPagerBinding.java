/*
 * Binds an exam screen with a FrameLayout root: a close button, question, exam and timer texts, a
 * ViewPager2, and back and next buttons with an answered-count overview. The public constructor
 * maps fourteen slots, the root plus thirteen ids, and the private one passes nine views to the
 * parent in its parameter order. The header, bottom-bar and line views are looked up but not kept.
 * dirtyFlags drives hasPendingBindings and is cleared by executeBindings; no variables are bound.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.priveria.admin.autoshkolla.R;

public final class ExamPagerBinding extends ExamPagerBase {
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    // All ids are the app's R (parent through the import, the others in full).
    viewIds.put(R.id.parent, 1);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.header_const, 2);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.button_close, 3);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.text_current_question, 4);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.text_current_exam, 5);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.text_timer, 6);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.view_pager, 7);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.constraint_bottom, 8);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.view_line, 9);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.button_back, 10);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.layout_overview, 11);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.text_answered_count, 12);
    viewIds.put(co.priveria.admin.autoshkolla.R.id.button_next, 13);
  }

  public ExamPagerBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 14 = root slot 0 plus ids 1 to 13; every slot in viewIds must stay below this count.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
  }

  private ExamPagerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Parent order: back 10, close 3, next 13, overview 11, answered count 12, exam 5, question 4,
    // timer 6, pager 7.
    super(bindingComponent, root, (Button) bindings[10], (ImageButton) bindings[3], (Button) bindings[13], (LinearLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (ViewPager2) bindings[7]);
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
