/*
 * Binds the onboarding layout, which has no binding expressions. The public constructor has
 * mapBindings fill an 11-slot array, with the root FrameLayout at slot 0 and ten ids at their
 * numbers. The private constructor casts six slots and passes them to the superclass by position.
 * After that, invalidateAll, executeBindings and hasPendingBindings only set, clear and test the
 * dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

public final class OnboardingBinding extends AbstractOnboardingBinding  {

    /**
     * The numbers are the slots the private constructor reads. For example, button_next at 10 is
     * cast to Button and loader at 6 to ProgressBar.
     */
    public static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.constraintLayout, 1);
        viewIds.put(R.id.image_main, 2);
        viewIds.put(R.id.text_main, 3);
        viewIds.put(R.id.layout_main, 4);
        viewIds.put(R.id.text_description, 5);
        viewIds.put(R.id.loader, 6);
        viewIds.put(R.id.terms_layout, 7);
        viewIds.put(R.id.terms_text_view, 8);
        viewIds.put(R.id.privacy_text_view, 9);
        viewIds.put(R.id.button_next, 10);
    }

    /**
     * -1 leaves every bit set, so the binding is pending from the start. invalidateAll then sets
     * the flag to 1, and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public OnboardingBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    // Receives the views mapped once from the layout.
    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slot numbers: slot 10 comes first,
        // then slots 6, 9, 7, 8 and 5.
        super(
            bindingComponent,
            root,
                (Button) bindings[10],
                (ProgressBar) bindings[6],
                (TextView) bindings[9],
                (LinearLayout) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[5]
        );
        ((FrameLayout) bindings[0]).setTag(null);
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
