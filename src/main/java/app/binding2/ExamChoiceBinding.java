/*
 * Binds an exam choice layout with four text-view buttons. VIEW_IDS fixes each view's slot, and
 * the constructor passes the views to the base in its all, cancel, exam, question parameter order,
 * then marks the binding dirty. No variables or observable fields drive these views, so the flag
 * only tracks whether executeBindings has run since the last invalidation.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.priveria.admin.autoshkolla.R;

public final class ExamChoiceBinding extends ExamChoiceBindingBase {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.linear_layout, 1);
        VIEW_IDS.put(R.id.button_exam, 2);
        VIEW_IDS.put(R.id.button_question, 3);
        VIEW_IDS.put(R.id.button_all, 4);
        VIEW_IDS.put(R.id.view, 5);
        VIEW_IDS.put(R.id.button_cancel, 6);
    }

    public ExamChoiceBinding(View root, DataBindingComponent bindingComponent) {
        // Seven slots: index 0 plus VIEW_IDS indices 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }
    private ExamChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from VIEW_IDS order: button_all is slot 4, button_cancel slot
        // 6, button_exam slot 2 and button_question slot 3; slots 1 and 5 are not passed.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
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
        // Returning false means no field change asks for a rebind.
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
