/*
 * Binds the exam intro layout. mapBindings fills slots from VIEW_IDS, and the start button,
 * instruction text and footer text are passed to StartExamBindingBase, after which the binding
 * flags a pending rebind. The header, images and bottom layout are located but not kept.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.priveria.admin.autoshkolla.R;

public final class ExamIntroBinding extends StartExamBindingBase {

    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.text_header, 1);
        VIEW_IDS.put(R.id.image_1, 2);
        VIEW_IDS.put(R.id.image_3, 3);
        VIEW_IDS.put(R.id.image_4, 4);
        VIEW_IDS.put(R.id.correct_alternative_instructions, 5);
        VIEW_IDS.put(R.id.layout_bottom, 6);
        VIEW_IDS.put(R.id.button_start_exam, 7);
        VIEW_IDS.put(R.id.footer_text_view, 8);
    }

    public ExamIntroBinding(View root, DataBindingComponent bindingComponent) {
        // Nine slots, for index 0 and VIEW_IDS indices 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }
    private ExamIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is button_start_exam, slot 5 the correct-alternative instructions and slot 8 the
        // footer, matching the base's parameter order.
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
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
        // Called again after construction, this re-arms the pending flag and schedules another
        // binding pass.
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
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
