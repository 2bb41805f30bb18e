/*
 * Finds the views of a card layout once and passes seven of them to the parent constructor: a
 * button, an image, a card, a progress bar and three text views. invalidateAll requests a rebind,
 * and executeBindings clears the dirty bit without touching any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ProUpgradeBindingImpl extends LectureCardBinding {
    /**
     * Maps nine view ids to slots 1 to 9; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray1 = new SparseIntArray();
        sViewsWithIds = sparseIntArray1;
        sparseIntArray1.put(R.id.button_pro, 1);
        sViewsWithIds.put(R.id.material_card_view, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.image_main, 4);
        sViewsWithIds.put(R.id.text_title, 5);
        sViewsWithIds.put(R.id.text_description, 6);
        sViewsWithIds.put(R.id.text_percentage, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.arrow, 9);
    }

    public ProUpgradeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 10 slots hold the root plus the nine mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private ProUpgradeBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The slots follow the id table: 1 is the button, 4 the image, 2 the card, 8 the progress
        // bar, and 6, 7 and 5 the text views. Slots 3 and 9 are found but not kept.
        super(bindingComponent, root, (MaterialButton) bindings[1], (ImageView) bindings[4], (MaterialCardView) bindings[2], (ProgressBar) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5]);
        // The root must be a RelativeLayout; any other root type makes the cast on the next line
        // throw.
        this.mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        // Clearing the bit under the same lock that invalidateAll uses makes hasPendingBindings
        // report false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
