/*
 * Binds a sale item layout. The public constructor maps nine slots, the root plus eight ids from
 * viewIdMap, and the parent class receives only the root, so no view is exposed as a field.
 * Nothing is observed or bound, so rebinding only clears the dirty flag that invalidateAll set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import co.priveria.admin.autoshkolla.R;

public final class SaleItemBinding extends AbstractSaleItemBinding {

    /**
     * Slot for each view id; slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.content, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(co.priveria.admin.autoshkolla.R.id.package_text, 3);
        viewIdMap.put(co.priveria.admin.autoshkolla.R.id.monthly3_before_text, 4);
        viewIdMap.put(co.priveria.admin.autoshkolla.R.id.monthly3_after_text, 5);
        viewIdMap.put(co.priveria.admin.autoshkolla.R.id.monthly6_before_text, 6);
        viewIdMap.put(co.priveria.admin.autoshkolla.R.id.monthly6_after_text, 7);
        viewIdMap.put(co.priveria.admin.autoshkolla.R.id.sale_image_view, 8);
    }

    public SaleItemBinding(View root, DataBindingComponent bindingComponent) {
        // Nine slots: the root plus the eight mapped ids.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private SaleItemBinding(View root, DataBindingComponent bindingComponent, Object[] mappings) {
        // Only the root is passed up, because AbstractSaleItemBinding declares no view fields.
        super(bindingComponent, root);
        // Each cast checks that the view at that slot has the expected type and throws
        // ClassCastException otherwise.
        final Object[] arr = mappings;
        final MaterialCardView materialCardView = (MaterialCardView) arr[1];
        final ImageView imageView = (ImageView) arr[2];
        final TextView textView = (TextView) arr[5];
        final TextView textView2 = (TextView) arr[4];
        final TextView textView3 = (TextView) arr[7];
        final TextView textView4 = (TextView) arr[6];
        final TextView textView5 = (TextView) arr[3];
        final ImageView imageView2 = (ImageView) arr[8];
        // The root tag is cleared, then set to this binding by setRootTag.
        final Object rootView = mappings[0];
        ((ConstraintLayout) rootView).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int id, Object o, int id2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (((long) dirtyFlags) != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings true until the scheduled executeBindings clears
            // it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
