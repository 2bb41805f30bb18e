/*
 * Binds the exam question screen. VIEW_IDS gives the parent, header, close button, question
 * counter, timer, list, bottom bar, divider and next button slots 1 to 9, and five of those views
 * reach the superclass. After construction the binding flags itself dirty; executeBindings only
 * clears that flag, since no variables feed these views.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.priveria.admin.autoshkolla.R;

public final class ExamQuestionBinding extends AbstractRecyclerScreenBinding {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        // This id is read from the app R and must equal the id of the view in the inflated
        // layout to land in slot 1.
        VIEW_IDS.put(R.id.parent, 1);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.header_const, 2);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.button_close, 3);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.text_current_question, 4);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.text_timer, 5);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.recycler_view, 6);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.constraint_bottom, 7);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.view_line, 8);
        VIEW_IDS.put(co.priveria.admin.autoshkolla.R.id.button_next, 9);
    }

    public ExamQuestionBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots cover index 0 plus the nine mapped indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }
    private ExamQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in order: close ImageButton (slot 3), next Button (9), RecyclerView (6),
        // current-question text (4) and timer text (5); slots 1, 2, 7 and 8 are dropped.
        super(bindingComponent, root
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The FrameLayout cast just before this throws ClassCastException if slot 0 holds another
        // view type; setRootTag then attaches this binding to the root.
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
            // Any nonzero value counts, not just bit 0.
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
