/*
 * Binds a layout of 11 views. The static id table tells mapBindings which inflated view goes into
 * which array slot, and the private constructor passes those slots to the ExamItemBinding base in
 * that constructor's parameter order. The class holds no variables or expressions, so the dirty
 * flag only tracks a pending rebind: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class AttemptResultBinding extends ExamItemBinding {

    /**
     * Maps each view id to its slot in the bindings array, using indexes 1 to 10; slot 0 is not
     * listed here and holds the root, which is cast to RelativeLayout below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_pro, 1);
        sViewsWithIds.put(R.id.material_card_view, 2);
        sViewsWithIds.put(R.id.text_number, 3);
        sViewsWithIds.put(R.id.text_percentage, 4);
        sViewsWithIds.put(R.id.health_check_icon, 5);
        sViewsWithIds.put(R.id.text_first_question, 6);
        sViewsWithIds.put(R.id.progress_layout, 7);
        sViewsWithIds.put(R.id.firstAttemptView, 8);
        sViewsWithIds.put(R.id.secondAttemptView, 9);
        sViewsWithIds.put(R.id.thirdAttemptView, 10);
    }

    public AttemptResultBinding(View root, DataBindingComponent bindingComponent) {
        // 11 is the array length: slots 0 to 10, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Slots are passed in the base constructor's parameter order, not in index order: bindings[1]
     * (button_pro) comes first and bindings[10] (thirdAttemptView) last; a cast that does not
     * match the inflated view throws ClassCastException here.
     */
    private AttemptResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[1]
            , (MaterialCardView) bindings[8]
            , (ImageView) bindings[5]
            , (MaterialCardView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (MaterialCardView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (MaterialCardView) bindings[10]
            );
        // Clears the tag on the inherited rootLayout view; setRootTag then stores this binding on
        // root so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests the first rebind.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets the dirty flag, under the same
     * lock that invalidateAll and hasPendingBindings take.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
