/*
 * Holds the four text views that ExamChoiceBinding uses as buttons, and registers no observable
 * fields with the data binding base.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExamChoiceBindingBase extends ViewDataBinding {
    public final TextView allButton;
    public final TextView cancelButton;
    public final TextView examButton;
    public final TextView questionButton;

    public ExamChoiceBindingBase(Object _bindingComponent, View _root
        , TextView allButton
        , TextView cancelButton
        , TextView examButton
        , TextView questionButton
        ) {
        // Zero local fields means the base sets up no field observers for this binding.
        super(_bindingComponent, _root, 0);
        this.allButton = allButton;
        this.cancelButton = cancelButton;
        this.examButton = examButton;
        this.questionButton = questionButton;
        }
}
