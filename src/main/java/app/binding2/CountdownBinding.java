/*
 * Binds a countdown layout. The constructor lets mapBindings fill numbered slots from VIEW_IDS and
 * hands the card and the four day, hour, minute and second text views to the superclass. It then
 * clears the tag on the slot-0 layout, attaches the binding to the root and marks it dirty. The
 * flag only records that a rebind is pending; executeBindings clears it and updates no view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.priveria.admin.autoshkolla.R;

public final class CountdownBinding extends AbstractEvaporateCardBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // The card id must match the card's id in the layout.
        VIEW_IDS.put(R.id.content, 1);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.days_text_view, 2);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.hours_text_view, 3);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.minutes_text_view, 4);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.seconds_text_view, 5);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.image_view, 6);
    }

    public CountdownBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots cover index 0 plus the six indices in VIEW_IDS, so the highest index, 6,
        // still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private CountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6, the image view, is mapped but not handed to the superclass.
        super(bindingComponent, root
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (co.priveria.admin.autoshkolla.utilities.helpers.evaporate.EvaporateTextView) bindings[2]
            , (co.priveria.admin.autoshkolla.utilities.helpers.evaporate.EvaporateTextView) bindings[3]
            , (co.priveria.admin.autoshkolla.utilities.helpers.evaporate.EvaporateTextView) bindings[4]
            , (co.priveria.admin.autoshkolla.utilities.helpers.evaporate.EvaporateTextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here; hasPendingBindings just tests whether any bit is
                // set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
