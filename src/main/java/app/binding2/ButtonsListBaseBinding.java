/*
 * Abstract binding base that exposes two MaterialButtons and a RecyclerView as public final
 * fields, each assigned once when a concrete subclass calls the constructor.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonsListBaseBinding extends ViewDataBinding {
  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final RecyclerView itemsList;

  public ButtonsListBaseBinding(Object _bindingComponent, View _root,
      MaterialButton firstButton, MaterialButton secondButton, RecyclerView itemsList) {
    // 0 means this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.itemsList = itemsList;
  }
}
