/*
 * Finds a layout's views once and passes the button and the pager to the parent class; nothing
 * else is bound. invalidateAll sets the dirty bit and requests a rebind, and executeBindings only
 * clears it, so the views stay as the layout defines them.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.priveria.admin.autoshkolla.R;

public final class OnboardingBindingImpl extends PagerBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending: invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray1 = new SparseIntArray();
        sViewsWithIds = sparseIntArray1;
        sparseIntArray1.put(R.id.image_main, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.constraint_bottom, 3);
        sViewsWithIds.put(R.id.button_continue, 4);
    }

    public OnboardingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 5 slots hold the root and the four mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private OnboardingBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 is the button and slot 2 the pager; slots 1 and 3 are found but not kept.
        super(bindingComponent, root, (Button) bindings[4], (ViewPager2) bindings[2]);
        // Starts with every bit dirty until invalidateAll narrows it to bit 1. The root view must
        // be a FrameLayout, or the cast on the next line throws ClassCastException.
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
