/*
 * Abstract binding that holds four views of a layout (a continue button, a title, a description
 * and a progress bar) as final fields set once in the constructor, so subclasses must locate each
 * view before calling it.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTextView;

  public ButtonProgressBinding(Object _bindingComponent, View _root,
      Button buttonContinue, TextView descTextView, ProgressBar progressBar,
      TextView titleTextView) {
    super(_bindingComponent, _root, 0);
    this.buttonContinue = buttonContinue;
    this.descTextView = descTextView;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }
}
