/*
 * Abstract binding base that exposes one close Button as a public final field, set by the subclass
 * constructor; the 0 passed to ViewDataBinding means no observed fields.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class CloseDialogBaseBinding extends ViewDataBinding {
  public final Button closeButton;

  public CloseDialogBaseBinding(Object _bindingComponent, View _root,
      Button closeButton) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
  }
}
