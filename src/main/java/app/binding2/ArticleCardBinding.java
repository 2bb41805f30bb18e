/*
 * Connects an article card layout to its views without binding any data. The public constructor
 * has ViewDataBinding.mapBindings collect the root and seven id-mapped views into one array. It
 * passes three of them to the superclass and attaches itself to the root. dirtyFlags is the only
 * state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ArticleCardBinding extends ArticleCardLayoutBinding {
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.card_view, 1);
        viewIdIndexes.put(R.id.text_no_image, 2);
        viewIdIndexes.put(R.id.image_main, 3);
        viewIdIndexes.put(R.id.linear_description, 4);
        viewIdIndexes.put(R.id.text_title, 5);
        viewIdIndexes.put(R.id.text_description, 6);
        viewIdIndexes.put(R.id.arrow, 7);
    }


    public ArticleCardBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The size 8 is slot 0 for the root plus the seven ids registered above, which take slots
        // 1 to 7; an id absent from the inflated view leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdIndexes));
    }

    // bindings holds the views found by mapBindings, at the indexes of viewIdIndexes
    private ArticleCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only slots 3, 2 and 5 reach the superclass; slots 1, 4, 6 and 7 are mapped but not kept.
        super(bindingComponent, view,
                (RoundedImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]) .setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
        }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass: no view is updated, and
            // hasPendingBindings returns false afterwards.
            dirtyFlags = 0;
        }
    }
}
