/*
 * Abstract data-binding base that exposes two MaterialButtons, a close ImageButton and a title
 * TextView of one layout as public final fields, each assigned once when a concrete subclass calls
 * this constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBaseBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final ImageButton closeImageButton;

  public final TextView titleText;

  public ActionButtonsBaseBinding(Object _bindingComponent, View _root,
      MaterialButton primaryButton, MaterialButton secondaryButton,
      ImageButton closeImageButton, TextView titleText) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, so no onFieldChange
    // slots are reserved.
    super(_bindingComponent, _root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeImageButton = closeImageButton;
    this.titleText = titleText;
  }
}
