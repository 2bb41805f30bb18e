/*
 * Connects the premium dialog layout to its views and hands thirty of them to
 * BasePremiumDialogBinding. The public constructor has mapBindings collect the root and thirty-two
 * id-mapped views, reorders them into the superclass's positional parameters, clears the root's
 * tag and attaches itself. dirtyFlags is the only state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether it is nonzero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class PremiumDialogBinding extends BasePremiumDialogBinding {
    public long dirtyFlags = -1;
    /**
     * Slots 1 to 32 follow the dialog from header buttons through the content texts, the health
     * row and the three price groups, to the package button, progress bar and footer.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.header, 1);
        viewIdIndexes.put(R.id.button_info, 2);
        viewIdIndexes.put(R.id.button_close, 3);
        viewIdIndexes.put(R.id.button_category, 4);
        viewIdIndexes.put(R.id.exams_text_view, 5);
        viewIdIndexes.put(R.id.questions_text_view, 6);
        viewIdIndexes.put(R.id.lecture_text_view, 7);
        viewIdIndexes.put(R.id.health_icon, 8);
        viewIdIndexes.put(R.id.health_title, 9);
        viewIdIndexes.put(R.id.health_desc, 10);
        viewIdIndexes.put(R.id.monthly_main_layout, 11);
        viewIdIndexes.put(R.id.monthly_layout, 12);
        viewIdIndexes.put(R.id.monthly_duration_text_view, 13);
        viewIdIndexes.put(R.id.monthly_price_text_view, 14);
        viewIdIndexes.put(R.id.monthly3_main_layout, 15);
        viewIdIndexes.put(R.id.monthly3_card_layout, 16);
        viewIdIndexes.put(R.id.monthly3_layout, 17);
        viewIdIndexes.put(R.id.monthly3_duration_text_view, 18);
        viewIdIndexes.put(R.id.monthly3_price_text_view, 19);
        viewIdIndexes.put(R.id.monthly3_save_layout, 20);
        viewIdIndexes.put(R.id.monthly3_save_text_view, 21);
        viewIdIndexes.put(R.id.monthly6_main_layout, 22);
        viewIdIndexes.put(R.id.monthly6_card_layout, 23);
        viewIdIndexes.put(R.id.monthly6_layout, 24);
        viewIdIndexes.put(R.id.monthly6_duration_text_view, 25);
        viewIdIndexes.put(R.id.monthly6_price_text_view, 26);
        viewIdIndexes.put(R.id.monthly6_save_layout, 27);
        viewIdIndexes.put(R.id.monthly6_save_text_view, 28);
        viewIdIndexes.put(R.id.package_button_layout, 29);
        viewIdIndexes.put(R.id.package_button, 30);
        viewIdIndexes.put(R.id.progress_bar, 31);
        viewIdIndexes.put(R.id.footer_text_view, 32);
    }

    public PremiumDialogBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The size 33 is slot 0 for the root plus the thirty-two ids above. An id missing from the
        // inflated view leaves its slot null, and that null is passed on to the matching field.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, null, viewIdIndexes));
    }

    // bindings holds the views found by mapBindings, at the indexes of viewIdIndexes
    private PremiumDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to the superclass's parameter order. The header (1) and
        // package_button_layout (29) are mapped but not passed. monthlyCard takes slot 11, the
        // monthly_main_layout id, while the 3- and 6-month cards come from their card_layout ids
        // (16, 23). The save cards come from the save_layout ids (20, 27). Each cast must match
        // the view's class in the layout, or construction throws ClassCastException. The root in
        // slot 0 is cast to RelativeLayout.
        super(bindingComponent, view,
              (MaterialButton) bindings[4], (ImageButton) bindings[3]
                , (ImageButton) bindings[2]
                , (TextView) bindings[5]
                , (TextView) bindings[32]
                , (TextView) bindings[10]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (MaterialCardView) bindings[16]
                , (TextView) bindings[18]
                , (ConstraintLayout) bindings[17]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[19]
                , (MaterialCardView) bindings[20]
                , (TextView) bindings[21]
                , (MaterialCardView) bindings[23]
                , (TextView) bindings[25]
                , (ConstraintLayout) bindings[24]
                , (RelativeLayout) bindings[22]
                , (TextView) bindings[26]
                , (MaterialCardView) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[13]
                , (ConstraintLayout) bindings[12]
                , (MaterialCardView) bindings[11]
                , (TextView) bindings[14]
                , (MaterialButton) bindings[30]
                , (ProgressBar) bindings[31]
                , (TextView) bindings[6]);
        ((RelativeLayout) bindings[0]) .setTag(null);
        setRootTag(view);
        // Runs last, so the rebind is only requested once the root tag and all superclass fields
        // are in place.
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
        // Stores nothing and returns true for every variable id.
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
            // Clearing the flag is the whole binding pass, so hasPendingBindings turns false after
            // it.
            dirtyFlags = 0;
        }
    }
}
