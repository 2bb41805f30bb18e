/*
 * Keeps the views of the health exam result sheet in final fields. Each field is set once from the
 * constructor parameter of the same name, and no view is stored twice. ViewDataBinding is told
 * there are no observed fields.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the health exam result sheet (fragment_bottom_sheet_health_exam_result).
 */
public abstract class ExamResultBinding extends ViewDataBinding {
    /** button_close. */
    public final Button buttonPrimary;
    /** button_repeat. */
    public final Button buttonSecondary;
    /**
     * Holds the list view for the questions passed in as recyclerQuestions.
     */
    public final RecyclerView recyclerQuestions;
    /**
     * Holds the state text passed in as textExamState.
     */
    public final TextView textExamState;
    /** text_fails_count. */
    public final TextView textWrongCount;
    /** text_time. */
    public final TextView textDuration;

    /**
     * A subclass must pass the two buttons, the list and the three texts in this order. The
     * position of each argument decides which field gets which view.
     */
    public ExamResultBinding(Object bindingComponent, View root, Button buttonPrimary,
            Button buttonSecondary, RecyclerView recyclerQuestions, TextView textExamState,
            TextView textWrongCount, TextView textDuration) {
        // Zero local observed fields.
        super(bindingComponent, root, 0);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.recyclerQuestions = recyclerQuestions;
        this.textExamState = textExamState;
        this.textWrongCount = textWrongCount;
        this.textDuration = textDuration;
    }
}
