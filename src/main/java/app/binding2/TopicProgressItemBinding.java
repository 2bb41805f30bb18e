/*
 * Binds a topic progress row layout: mapBindings fills a 10-slot array using the id table, and
 * seven of the found views are cast and passed to QuestionnaireItemBinding. No values are bound
 * here, so the dirty flags only mark whether the first executeBindings pass is still due.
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

public final class TopicProgressItemBinding extends QuestionnaireItemBinding {
    /**
     * Maps nine view ids to slots 1 to 9; slot 0 belongs to the RelativeLayout root.
     */
    public static final SparseIntArray indexById;
    /**
     * The value -1 leaves all bits set, keeping hasPendingBindings true until the first pass.
     */
    public long dirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.button_pro, 1);
        sparseIntArray.put(R.id.material_card_view, 2);
        sparseIntArray.put(R.id.card_view, 3);
        sparseIntArray.put(R.id.image_main, 4);
        sparseIntArray.put(R.id.text_title, 5);
        sparseIntArray.put(R.id.text_description, 6);
        sparseIntArray.put(R.id.text_percentage, 7);
        sparseIntArray.put(R.id.progress_bar, 8);
        sparseIntArray.put(R.id.arrow, 9);
        indexById = sparseIntArray;
    }

    public TopicProgressItemBinding(View root, DataBindingComponent bindingComponent) {
        // The size 10 is the top slot, 9, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, (ViewDataBinding.IncludedLayouts) null, indexById));
    }

    private TopicProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: pro button, image, material card, progress
        // bar, then the description, percentage and title texts; the three TextView slots can be
        // swapped without a compile error.
        super(bindingComponent, root, (MaterialButton) bindings[1], (ImageView) bindings[4], (MaterialCardView) bindings[2], (ProgressBar) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
