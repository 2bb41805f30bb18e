package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Base for layouts that hold an included item_become_pro binding (DualCardBinding) and a bottom navigation view.
 */
public abstract class BottomNavBaseBinding extends ViewDataBinding {
  public final DualCardBinding itemBecomePro;

  public final BottomNavigationView bottomNavigation;

  public BottomNavBaseBinding(Object _bindingComponent, View _root,
      DualCardBinding itemBecomePro, BottomNavigationView bottomNavigation) {
    // 1 reserves one observed local field. HomeNavBinding uses it, as id 0, for the included
    // binding.
    super(_bindingComponent, _root, 1);
    this.itemBecomePro = itemBecomePro;
    this.bottomNavigation = bottomNavigation;
  }
}
