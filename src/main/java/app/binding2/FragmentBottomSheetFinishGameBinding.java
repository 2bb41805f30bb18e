/*
 * Keeps six views of the end-of-game sheet in final fields, set once from the constructor. There
 * is one field per parameter, with no aliasing. ViewDataBinding is told there are no observed
 * fields.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the end-of-game sheet (fragment_bottom_sheet_finish_game); ResultsBinding fills them.
 */
public abstract class FragmentBottomSheetFinishGameBinding extends ViewDataBinding {
    public final Button closeButton;
    public final Button confirmButton;
    /**
     * The image that shows the game result.
     */
    public final ImageView resultImageView;
    public final TextView pointsTextView;
    public final TextView questionsCountTextView;
    public final TextView durationTextView;

    /**
     * A subclass must pass the two buttons, then the image, then the points, question-count and
     * duration texts, in this order.
     */
    public FragmentBottomSheetFinishGameBinding(Object bindingComponent, View root, Button closeButton,
            Button confirmButton, ImageView resultImageView, TextView pointsTextView,
            TextView questionsCountTextView, TextView durationTextView) {
        // Zero local observed fields.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.resultImageView = resultImageView;
        this.pointsTextView = pointsTextView;
        this.questionsCountTextView = questionsCountTextView;
        this.durationTextView = durationTextView;
    }
}
