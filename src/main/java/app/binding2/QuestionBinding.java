/*
 * Connects a question item layout to its views without binding data. mapBindings collects a
 * FrameLayout root and fifteen id-mapped views, and the constructor passes ten of them to the
 * superclass before attaching itself to the root. dirtyFlags records pending work: invalidateAll
 * sets it and schedules a rebind, executeBindings clears it and updates no view, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class QuestionBinding extends ItemQuestionBinding {
    public long dirtyFlags = -1;
    /**
     * Slots 1 to 15 cover the scroll container, the image area, the question text and bookmark,
     * the answer list, and the mixed-answer card.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.scroll_view, 1);
        viewIdIndexes.put(R.id.constraint_parent, 2);
        viewIdIndexes.put(R.id.image_const, 3);
        viewIdIndexes.put(R.id.card_view_image, 4);
        viewIdIndexes.put(R.id.image_main, 5);
        viewIdIndexes.put(R.id.text_no_image, 6);
        viewIdIndexes.put(R.id.text_question, 7);
        viewIdIndexes.put(R.id.image_bookmark, 8);
        viewIdIndexes.put(R.id.recycler_view, 9);
        viewIdIndexes.put(R.id.mixed_layout, 10);
        viewIdIndexes.put(R.id.card_view, 11);
        viewIdIndexes.put(R.id.answer_tv, 12);
        viewIdIndexes.put(R.id.seen_btn, 13);
        viewIdIndexes.put(R.id.text_alternative, 14);
        viewIdIndexes.put(R.id.image_check, 15);
    }


    public QuestionBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The size 16 is slot 0 for the root plus the fifteen ids above; an id absent from the
        // view yields a null slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIdIndexes));
    }

    // bindings holds the views found by mapBindings, at the indexes of viewIdIndexes
    private QuestionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passed slots are 12, 8, 15, 3, 5, 10, 9, 13, 6 and 7, in the superclass's parameter
        // order. The scroll view (1), constraint_parent (2), card_view_image (4), card_view (11)
        // and text_alternative (14) are mapped but not kept. seen_btn (13) is cast to
        // ConstraintLayout, so the layout must declare it as one. The root in slot 0 must be a
        // FrameLayout.
        super(bindingComponent, view,
                (TextView) bindings[12], (ImageView) bindings[8], (ImageView) bindings[15],
                (ConstraintLayout) bindings[3],
                (RoundedImageView) bindings[5],
                (LinearLayout) bindings[10],
                (RecyclerView) bindings[9],
                (ConstraintLayout) bindings[13],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        ((FrameLayout) bindings[0]) .setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        // Schedules executeBindings, which only clears the flag set just above.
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
        // No observable fields are registered, so this returns false for any input.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
