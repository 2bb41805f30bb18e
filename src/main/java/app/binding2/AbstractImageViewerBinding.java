/*
 * Holds the close button, the HaulerView and the PhotoView of an image viewer layout as final
 * fields, filled once from the views a subclass maps out of the layout.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import app.futured.hauler.HaulerView;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class AbstractImageViewerBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final HaulerView haulerView;
    public final PhotoView photoView;
    public AbstractImageViewerBinding(Object _bindingComponent, View _root,
        ImageButton closeButton, HaulerView haulerView, PhotoView photoView) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.haulerView = haulerView;
        this.photoView = photoView;
    }
}
