/*
 * Binds the exam result layout. Fifteen ids from VIEW_IDS fill slots 1 to 15, and the close and
 * repeat buttons, the result list and the state, fails-count and time texts go to
 * ExamResultBinding. The remaining nine views are located but not exposed. The constructor ends by
 * marking a rebind pending, and executeBindings only resets the flag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.priveria.admin.autoshkolla.R;

public final class ExamResultBinding2 extends ExamResultBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.main_card_view, 1);
        VIEW_IDS.put(R.id.text_exam_state, 2);
        VIEW_IDS.put(R.id.layout_stats, 3);
        VIEW_IDS.put(R.id.card_view_time, 4);
        VIEW_IDS.put(R.id.icon, 5);
        VIEW_IDS.put(R.id.text_time, 6);
        VIEW_IDS.put(R.id.card_view_fails, 7);
        VIEW_IDS.put(R.id.text_fails_count, 8);
        VIEW_IDS.put(R.id.layout_answers, 9);
        VIEW_IDS.put(R.id.text_result, 10);
        VIEW_IDS.put(R.id.card_view_result, 11);
        VIEW_IDS.put(R.id.recycler_view, 12);
        VIEW_IDS.put(R.id.view, 13);
        VIEW_IDS.put(R.id.button_repeat, 14);
        VIEW_IDS.put(R.id.button_close, 15);
    }

    public ExamResultBinding2(View root, DataBindingComponent bindingComponent) {
        // Sixteen slots, so index 15, the highest in VIEW_IDS, fits alongside slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }
    private ExamResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument to slot: close button 15, repeat button 14, recycler 12, exam state text 2,
        // fails count text 8, time text 6.
        super(bindingComponent, root
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also called from the constructor, so a new binding reports pending bindings until its
        // first executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
