/*
 * Binds a layout of 27 slots: the id table puts 26 views at indexes 1 to 26, and the root
 * FrameLayout is slot 0. Eleven views go to the CategoryStatsBaseBinding fields through the super
 * call, and the other fifteen are only cast as locals. The dirty-flag methods form one cycle:
 * invalidateAll sets bit 0x1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import co.priveria.admin.autoshkolla.R;

public final class CategoryStatsBinding extends CategoryStatsBaseBinding {

    /**
     * Slot numbers run from 1 to 26 with no gaps; R.id.parent and the fully qualified ids refer to
     * the same imported R class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.toolbar, 2);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.constraint_header, 3);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.image_main, 4);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.text_category_name, 5);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.text_category_questions_count, 6);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.view_line2, 7);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.layout_main, 8);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.layout_unanswered, 9);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.card_view, 10);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.text_1, 11);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.text_unanswered_count, 12);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.arrow, 13);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.layout_wrong, 14);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.card_view_2, 15);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.text_2, 16);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.text_wrong_count, 17);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.arrow_2, 18);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.layout_correct, 19);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.card_view_3, 20);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.text_3, 21);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.text_correct_count, 22);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.arrow_3, 23);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.constraint_bottom, 24);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.view_line, 25);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.button_all, 26);
    }

    public CategoryStatsBinding(View root, DataBindingComponent bindingComponent) {
        // 27 is the array length, one more than the highest slot, 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    /**
     * The super arguments follow the base constructor's parameter order: button_all from slot 26
     * comes first and the toolbar from slot 2 last. The three ConstraintLayouts from slots 19, 9
     * and 14 share a type, so swapping them would still compile but bind the wrong views.
     */
    private CategoryStatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[26]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (MaterialToolbar) bindings[2]
            );
        // Views without a field; the casts only check the inflated layout
        ImageView arrow = (ImageView) bindings[13];
        // The arrows sit at slots 13, 18 and 23, each the last of a run of five ids in the table
        // (layout, card, label text, count text, arrow); only the layout and count text of each
        // run become base fields.
        ImageView arrow2 = (ImageView) bindings[18];
        ImageView arrow3 = (ImageView) bindings[23];
        MaterialCardView cardView = (MaterialCardView) bindings[10];
        MaterialCardView cardView2 = (MaterialCardView) bindings[15];
        MaterialCardView cardView3 = (MaterialCardView) bindings[20];
        ConstraintLayout constraintBottom = (ConstraintLayout) bindings[24];
        ConstraintLayout constraintHeader = (ConstraintLayout) bindings[3];
        LinearLayout layoutMain = (LinearLayout) bindings[8];
        // Slot 1 (R.id.parent) is cast to ConstraintLayout, while slot 0, the root, is a
        // FrameLayout.
        ConstraintLayout parent = (ConstraintLayout) bindings[1];
        TextView text1 = (TextView) bindings[11];
        TextView text2 = (TextView) bindings[16];
        TextView text3 = (TextView) bindings[21];
        // viewLine and viewLine2 are cast only to View, so any view type in the layout passes
        // these two checks.
        View viewLine = (View) bindings[25];
        View viewLine2 = (View) bindings[7];
        ((FrameLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, and attaches this binding to root so it can be
        // fetched from the view.
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests the first rebind.
        invalidateAll();
    }
    /**
     * Returns true while a rebind is pending; the flag is read under the lock that invalidateAll
     * and executeBindings also take.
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
     * No local field is observed, so every change notification is ignored and false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Nothing is written to the views; the rebind only resets the flag, so hasPendingBindings
     * returns false until the next invalidateAll.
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
