/*
 * Concrete binding for fragment_exercise. The public constructor asks mapBindings for a ten-slot
 * array keyed by sViewsWithIds. The private constructor casts each slot to its view type, hands
 * the views to ExerciseBinding, and then tags the root and schedules a first bind. After that, one
 * dirty flag, guarded by the object's lock, is the only state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it. Variables and field changes are
 * accepted and ignored.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of fragment_exercise. No variables; it only finds the views by id.
 */
public final class FragmentExerciseBinding extends ExerciseBinding {
    /**
     * Maps each layout id to its slot in the binding array. Slot 0 is left for the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These indexes must stay in step with the bindings[...] reads in the private constructor.
        // Moving one without the other puts the wrong view, or a failed cast, into a field.
        sViewsWithIds.put(R.id.button_close, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_question_count, 3);
        sViewsWithIds.put(R.id.button_info, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.layout_alert, 6);
        sViewsWithIds.put(R.id.card_view_alert, 7);
        sViewsWithIds.put(R.id.text_alert, 8);
        sViewsWithIds.put(R.id.button_next, 9);
    }

    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentExerciseBinding(View root, DataBindingComponent bindingComponent) {
        // The 10 is the array size: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentExerciseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (button_close) becomes closeButton, and slot 4 (button_info) becomes
        // previousButton. Slot 9 (button_next) becomes both nextButton and answerButton.
        super(bindingComponent, root, (FrameLayout) bindings[6], (MaterialCardView) bindings[7],
                (TextView) bindings[8], (Button) bindings[9], (ImageButton) bindings[1],
                (ImageButton) bindings[4], (TextView) bindings[3], (RecyclerView) bindings[5],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        // Sets the flag and requests a rebind, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is replaced by 1, not combined with the old value.
            mDirtyFlags = 1L;
        }
        // Called outside the lock, after the flag is set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings resets the flag to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so running only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
