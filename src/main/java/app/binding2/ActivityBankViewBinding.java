/*
 * A data binding for the bank page. The public constructor maps the inflated view tree into an
 * array indexed by the viewIdIndexes table, and the private constructor picks the views out of
 * that array. dirtyFlags follows the binding cycle: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. With no variables, executing does
 * no view work.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binds the bank payment page: header, load progress, the web view and the "declined" panel.
 * It has no variables. progress and progressBar are the same bar (the activity and its chrome
 * client name it differently).
 */
public final class ActivityBankViewBinding extends ViewDataBinding {
    /**
     * Starts at -1, all bits set, so a rebind is pending from construction; invalidateAll in the
     * constructor then sets it to 1.
     */
    public long dirtyFlags = -1;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the indexes
     * start at 1.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        viewIdIndexes.put(R.id.header, 1);
        viewIdIndexes.put(R.id.button_cancel, 2);
        viewIdIndexes.put(R.id.title_text_view, 3);
        viewIdIndexes.put(R.id.button_info, 4);
        viewIdIndexes.put(R.id.progress_bar, 5);
        viewIdIndexes.put(R.id.text_progress, 6);
        viewIdIndexes.put(R.id.web_view, 7);
        viewIdIndexes.put(R.id.declined_layout, 8);
        viewIdIndexes.put(R.id.text_declined, 9);
        viewIdIndexes.put(R.id.button_paid, 10);
        viewIdIndexes.put(R.id.button_back, 11);
    }

    public final ImageButton cancelBtn;
    public final TextView titleView;
    public final ImageButton buttonInfo;
    public final ProgressBar progress;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final WebView webView;
    public final LinearLayout declinedLayout;
    public final MaterialButton paidBtn;
    public final MaterialButton backBtn;

    public ActivityBankViewBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 12 is the array size: the root in slot 0 plus the eleven indexed views in slots 1 to 11.
        // Adding a view needs a new index and a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdIndexes));
    }

    private ActivityBankViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // Slots 1 (the header) and 9 (the declined text) are mapped but not kept in fields.
        this.cancelBtn = (ImageButton) bindings[2];
        this.titleView = (TextView) bindings[3];
        this.buttonInfo = (ImageButton) bindings[4];
        this.progress = (ProgressBar) bindings[5];
        // Reads slot 5 again, so progress and progressBar are the same ProgressBar object.
        this.progressBar = (ProgressBar) bindings[5];
        this.progressText = (TextView) bindings[6];
        this.webView = (WebView) bindings[7];
        this.declinedLayout = (LinearLayout) bindings[8];
        this.paidBtn = (MaterialButton) bindings[10];
        this.backBtn = (MaterialButton) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // All three methods read and write the flag under the instance lock.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the pending flag; no view is written.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
