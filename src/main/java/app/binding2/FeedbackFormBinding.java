/*
 * Binds the feedback form layout, which has no binding expressions. The public constructor asks
 * mapBindings for an 18-slot array and uses viewIds to place each id. The private constructor
 * casts those slots into the superclass's typed fields. After that only the dirty flag changes:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.textfield.TextInputLayout;
import com.idlestar.ratingstar.RatingStarView;

public final class FeedbackFormBinding extends AbstractFeedbackFormBinding  {

    /**
     * Slot numbers are the array indices the private constructor reads, so changing one here means
     * changing the matching cast too. The 17 ids plus the root make the 18 slots.
     */
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.linear_layout, 1);
        viewIds.put(R.id.social_media_layout, 2);
        viewIds.put(R.id.social_media_check, 3);
        viewIds.put(R.id.driving_school_layout, 4);
        viewIds.put(R.id.driving_school_check, 5);
        viewIds.put(R.id.friends_recommendation_layout, 6);
        viewIds.put(R.id.friends_recommendation_check, 7);
        viewIds.put(R.id.other_layout, 8);
        viewIds.put(R.id.other_check, 9);
        viewIds.put(R.id.yes_layout, 10);
        viewIds.put(R.id.yes_check, 11);
        viewIds.put(R.id.no_layout, 12);
        viewIds.put(R.id.no_check, 13);
        viewIds.put(R.id.text_field_name, 14);
        viewIds.put(R.id.rating_star, 15);
        viewIds.put(R.id.view, 16);
        viewIds.put(R.id.button_close, 17);
    }

    /**
     * Begins at -1, with every bit set, so the binding reads as pending until the first
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;

    public FeedbackFormBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 18, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private FeedbackFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 17
        // (button_close) goes first as closeButton, and slot 6 (friends_recommendation_layout)
        // becomes friendsLayout.
        super(
            bindingComponent,
            root,
                (Button) bindings[17],
                (ImageView) bindings[5],
                (FrameLayout) bindings[4],
                (ImageView) bindings[7],
                (FrameLayout) bindings[6],
                (ImageView) bindings[13],
                (FrameLayout) bindings[12],
                (ImageView) bindings[9],
                (FrameLayout) bindings[8],
                (RatingStarView) bindings[15],
                (ImageView) bindings[3],
                (FrameLayout) bindings[2],
                (TextInputLayout) bindings[14],
                (ImageView) bindings[11],
                (FrameLayout) bindings[10]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
