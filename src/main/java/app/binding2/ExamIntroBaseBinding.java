/*
 * An abstract binding base for the exam instructions screen. A generated subclass hands in the
 * views, which are stored once. The binding observes no fields.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the exam instructions screen (fragment_exam_instructions).
 */
public abstract class ExamIntroBaseBinding extends ViewDataBinding {
    /** button_start_exam. */
    public final Button startButton;
    /** correct_alternative_instructions. */
    public final TextView descriptionTextView;
    /**
     * The duration, pass rate and question count texts follow one another here and in the
     * constructor.
     */
    public final TextView durationTextView;
    public final TextView passRateTextView;
    public final TextView questionsCountTextView;
    public final TextView footerTextView;
    /** image_4. */
    public final ImageView iconImageView;

    /**
     * Six TextView parameters follow startButton, and their order alone decides which text lands
     * in which field.
     */
    public ExamIntroBaseBinding(Object bindingComponent, View root, Button startButton,
            TextView descriptionTextView, TextView durationTextView, TextView passRateTextView,
            TextView questionsCountTextView, TextView footerTextView, ImageView iconImageView) {
        // 0 observed fields.
        super(bindingComponent, root, 0);
        this.startButton = startButton;
        this.descriptionTextView = descriptionTextView;
        this.durationTextView = durationTextView;
        this.passRateTextView = passRateTextView;
        this.questionsCountTextView = questionsCountTextView;
        this.footerTextView = footerTextView;
        this.iconImageView = iconImageView;
    }
}
