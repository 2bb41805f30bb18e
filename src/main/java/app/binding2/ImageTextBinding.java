/*
 * Abstract binding that exposes an image view and primary and secondary text views as final
 * fields; subclasses find the views and pass them to this constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public ImageTextBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
