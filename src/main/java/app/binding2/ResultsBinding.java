/*
 * Connects a game-results bottom sheet layout to its views without binding data. mapBindings
 * collects the ConstraintLayout root and sixteen id-mapped views, and the constructor passes six
 * of them to the superclass: two buttons, the main image and three count texts. dirtyFlags is the
 * only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

public final class ResultsBinding extends FragmentBottomSheetFinishGameBinding {
    public long dirtyFlags = -1;
    /**
     * Slots 1 to 16 hold the main image, the stats card, then three groups of layout, card, icon
     * and text for points, questions and time, and finally the two buttons.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.image_main, 1);
        viewIdIndexes.put(R.id.card_view_stats, 2);
        viewIdIndexes.put(R.id.layout_points, 3);
        viewIdIndexes.put(R.id.card_view1, 4);
        viewIdIndexes.put(R.id.icon1, 5);
        viewIdIndexes.put(R.id.text_points_count, 6);
        viewIdIndexes.put(R.id.layout_questions, 7);
        viewIdIndexes.put(R.id.card_view2, 8);
        viewIdIndexes.put(R.id.icon2, 9);
        viewIdIndexes.put(R.id.text_questions_count, 10);
        viewIdIndexes.put(R.id.layout_time, 11);
        viewIdIndexes.put(R.id.card_view3, 12);
        viewIdIndexes.put(R.id.icon3, 13);
        viewIdIndexes.put(R.id.text_time, 14);
        viewIdIndexes.put(R.id.button_play_again, 15);
        viewIdIndexes.put(R.id.button_close, 16);
    }

    public ResultsBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The size 17 is slot 0 for the root plus the sixteen ids above; an id missing from the
        // view leaves its slot null.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdIndexes));
    }

    // bindings holds the views found by mapBindings, at the indexes of viewIdIndexes
    private ResultsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only slots 16, 15, 1, 6, 10 and 14 are passed, close button first. The stats card, the
        // three group layouts, their cards and their icons (slots 2 to 5, 7 to 9 and 11 to 13) are
        // mapped but not kept.
        super(bindingComponent, view,
                (Button) bindings[16],
                (Button) bindings[15],
                (ImageView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1L is the single dirty bit, the value 1; any nonzero value makes
            // hasPendingBindings return true.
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
            // Resetting to 0 is all a binding pass does here; no view is changed.
            dirtyFlags = 0;
        }
    }
}
