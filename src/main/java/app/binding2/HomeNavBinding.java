/*
 * Binds a layout that embeds an item_become_pro layout as a nested DualCardBinding next to a
 * bottom navigation view. The static include table makes mapBindings put the included layout's
 * binding into slot 2, so the constructor receives a binding object there rather than a view.
 * Lifecycle owner, invalidation, pending checks and execution all pass through to itemBecomePro,
 * and a whole-object change reported by it marks this binding dirty.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class HomeNavBinding extends BottomNavBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The 5 must equal the slot count given to mapBindings; the include belongs to the view in
    // slot 1, and its binding goes to slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
        new String[] {"item_become_pro"},
        new int[] {2},
        new int[] {R.layout.item_become_pro});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 3);
    sViewsWithIds.put(R.id.navigation_tab, 4);
  }

  public HomeNavBinding(View root, DataBindingComponent bindingComponent) {
    // Slots: 0 root, 1 the ConstraintLayout holding the include, 2 the nested binding, 3
    // contentLayout, 4 navigation_tab.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HomeNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] is cast to DualCardBinding, not to a view, because slot 2 is reserved for the
    // include.
    super(bindingComponent, root, (DualCardBinding) bindings[2], (BottomNavigationView) bindings[4]
        );
    // View without a field; the cast only checks the inflated layout
    FrameLayout contentLayout = (FrameLayout) bindings[3];
    // Makes this binding the container of itemBecomePro, so rebind requests from the nested
    // binding are routed through this one.
    setContainedBinding(this.itemBecomePro);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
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
    // A pending rebind in the nested binding also counts as pending here.
    if (itemBecomePro.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * Passes the same owner to the nested binding so both follow one lifecycle.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    itemBecomePro.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Bit 0x2 marks everything invalid; bit 0x1 is kept for changes reported by the nested binding.
   * For example, invalidateAll gives 0x2, and a later whole-object change ORs in 0x1 for 0x3.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
    }
    itemBecomePro.invalidateAll();
    requestRebind();
  }

  /**
   * Local field 0 is the nested binding, the one observed field reserved by the 1 that
   * BottomNavBaseBinding passes to ViewDataBinding.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        DualCardBinding changedBinding = (DualCardBinding) object;
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  /**
   * Clears this binding's flags, then runs any pending bindings of itemBecomePro, so one call also
   * refreshes the nested layout.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(itemBecomePro);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
