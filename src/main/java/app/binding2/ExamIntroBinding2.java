/*
 * Binds an exam intro layout: mapBindings fills a 13-slot array, slot 0 being the root and 1 to 12
 * set from viewIds, and the private constructor passes seven slots into the base class in that
 * class's own argument order. The remaining methods keep a single dirty flag, set by invalidateAll
 * and cleared by executeBindings, since the layout has no variables.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ExamIntroBinding2 extends ExamIntroBaseBinding {
    /**
     * Read by mapBindings to place each view found by id; for example footer_text_view goes to
     * slot 12, which becomes the sixth base-constructor argument.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    public ExamIntroBinding2(View root, DataBindingComponent bindingComponent) {
        // The count must be one more than the highest slot in viewIds, which is 12 here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private ExamIntroBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[11], (TextView) bindings[9], (TextView) bindings[3],
                (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[12], (ImageView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        viewIds.put(co.priveria.admin.autoshkolla.R.id.text_header, 1);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.image_1, 2);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.exam_duration_text_view, 3);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.image_2, 4);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.exam_questions_count_text_view, 5);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.image_3, 6);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.exam_pass_text_view, 7);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.image_4, 8);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.correct_alternative_instructions, 9);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.layout_bottom, 10);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.button_start_exam, 11);
        viewIds.put(co.priveria.admin.autoshkolla.R.id.footer_text_view, 12);
    }
}
