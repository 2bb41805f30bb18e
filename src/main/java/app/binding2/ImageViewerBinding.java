/*
 * Binds the image viewer layout, which has no binding expressions. mapBindings fills a four-slot
 * array with the root HaulerView at slot 0, and the private constructor hands the close button,
 * hauler view and photo view to the superclass. After that the dirty flag only flips between set,
 * by invalidateAll, and cleared, by executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.futured.hauler.HaulerView;

import co.priveria.admin.autoshkolla.R;

import com.github.chrisbanes.photoview.PhotoView;

public final class ImageViewerBinding extends AbstractImageViewerBinding  {

    /**
     * Each id's number is its slot in the mapped array. For example, imageView lands in slot 1 and
     * is cast to PhotoView, and button_close lands in slot 3 and is cast to ImageButton.
     */
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.imageView, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.button_close, 3);
    }

    public long dirtyFlags = -1L;

    public ImageViewerBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private ImageViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
            bindingComponent,
            root,
                (ImageButton) bindings[3],
                (HaulerView) bindings[0],
                (PhotoView) bindings[1]
        );
        // Clears the tag the layout placed on the root for mapping, now that the views have been
        // read.
        haulerView.setTag(null);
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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
