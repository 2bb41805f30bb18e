/*
 * Binds a selectable card layout whose root view is itself a MaterialCardView: mapBindings fills a
 * 5-slot array, slot 0 holding that root, and the constructor passes it as cardView alongside two
 * images and two texts found through viewIds. The binding carries no variables, so its rebind
 * cycle only sets and clears mDirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class SelectableCardBinding extends CardItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public SelectableCardBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private SelectableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root card, so cardView and the root passed to the base class are the
        // same view.
        super(bindingComponent, root, (ImageView) bindings[4], (MaterialCardView) bindings[0],
                (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        // Clears the tag mapBindings used to find the root; it goes through cardView because super
        // has already stored slot 0 there.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        viewIds.put(co.priveria.admin.autoshkolla.R.id.image_view, 1);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.title_text_view, 2);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.desc_text_view, 3);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.check_icon, 4);
    }
}
