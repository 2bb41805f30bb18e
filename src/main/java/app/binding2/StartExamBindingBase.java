/*
 * Keeps the start button, instruction text and footer text of an exam start screen as final public
 * fields, set once in the constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StartExamBindingBase extends ViewDataBinding {
    public final Button startExamButton;
    public final TextView instructionsText;
    public final TextView footerText;

    public StartExamBindingBase(Object _bindingComponent, View _root
        , Button startExamButton
        , TextView instructionsText
        , TextView footerText
        ) {
        // No observable local fields are registered with the base.
        super(_bindingComponent, _root, 0);
        this.startExamButton = startExamButton;
        this.instructionsText = instructionsText;
        this.footerText = footerText;
        }
}
