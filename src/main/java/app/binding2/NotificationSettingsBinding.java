/*
 * Binds a 12-slot layout: the root FrameLayout is slot 0, and the id table puts 11 views at slots
 * 1 to 11. Five of them (the repeat layout, both SwitchMaterial views, the time text and the
 * toolbar) go to BasePlansBinding through the super call, and six more are only cast to check
 * their types. The dirty flag follows one cycle: invalidateAll sets 0x1 and requests a rebind,
 * executeBindings resets it, and hasPendingBindings reads it under the same lock.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import co.priveria.admin.autoshkolla.R;

public final class NotificationSettingsBinding extends BasePlansBinding {

    /**
     * Indexes run from 1 to 11 with no gaps; slot 0 is not listed and holds the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.toolbar, 2);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.card_view, 3);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.layout_notifications, 4);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.switch_main, 5);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.card_view_repeat, 6);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.layout_special, 7);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.switch_repeat, 8);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.layout_repeat, 9);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.text_time, 10);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.arrow1, 11);
    }

    public NotificationSettingsBinding(View root, DataBindingComponent bindingComponent) {
        // 12 slots: the root plus 11 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Super argument order: layout_repeat (9), switch_main (5), switch_repeat (8), text_time (10),
     * toolbar (2). The two switches share a type, so swapping slots 5 and 8 would compile but bind
     * each switch to the other's field.
     */
    private NotificationSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[9]
            , (SwitchMaterial) bindings[5]
            , (SwitchMaterial) bindings[8]
            , (TextView) bindings[10]
            , (MaterialToolbar) bindings[2]
            );
        // Views without a field; the casts only check the inflated layout
        ImageView arrow1 = (ImageView) bindings[11];
        // The MaterialCardViews at slots 3 and 6 and the ConstraintLayouts at slots 4, 7 and 1
        // have no field in the base.
        MaterialCardView cardView = (MaterialCardView) bindings[3];
        MaterialCardView cardViewRepeat = (MaterialCardView) bindings[6];
        ConstraintLayout layoutNotifications = (ConstraintLayout) bindings[4];
        ConstraintLayout layoutSpecial = (ConstraintLayout) bindings[7];
        ConstraintLayout parent = (ConstraintLayout) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, and attaches this binding to root.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Returns true until executeBindings resets the flag.
     */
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

    /**
     * No local field is observed, so every notification returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * There are no expressions, so a rebind only resets the flag.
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
