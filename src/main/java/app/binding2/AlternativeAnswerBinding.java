/*
 * Holds typed references to three views of a layout so callers can use them without looking them
 * up; a subclass finds the views and passes them to this constructor.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AlternativeAnswerBinding extends ViewDataBinding {
    public final ImageView checkImage;
    public final ConstraintLayout parentLayout;
    public final TextView textAlternative;

    public AlternativeAnswerBinding(Object obj, View view, ImageView checkImage, ConstraintLayout parentLayout, TextView textAlternative) {
        // Passing 0 tells the data-binding base class that this layout tracks no observable data.
        super(obj, view, 0);
        this.checkImage = checkImage;
        this.parentLayout = parentLayout;
        this.textAlternative = textAlternative;
    }
}
