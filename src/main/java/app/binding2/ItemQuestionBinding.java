/*
 * Keeps the views of one question page in final fields, set once from the constructor with one
 * field per parameter. The page has the image area with its no-image text, the question text, a
 * list for the alternatives, the answer text with its "seen" control, and a bookmark icon.
 * ViewDataBinding is told there are no observed fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base for a question page (item_question): image, question text, alternatives and the
 * "show answer" part.
 */
public abstract class ItemQuestionBinding extends ViewDataBinding {
    /** answer_tv. */
    public final TextView answerText;
    /** image_bookmark. */
    public final ImageView bookmarkIcon;
    /** image_check inside seen_btn. */
    public final ImageView seenIcon;
    /**
     * The container around the question image.
     */
    public final ConstraintLayout imageConst;
    /**
     * The rounded image view for the question picture, from the makeramen library.
     */
    public final RoundedImageView imageMain;
    /**
     * Holds the LinearLayout passed in as mixedLayout.
     */
    public final LinearLayout mixedLayout;
    /**
     * The list of alternatives.
     */
    public final RecyclerView recyclerView;
    /**
     * The ConstraintLayout that holds seenIcon.
     */
    public final ConstraintLayout seenBtn;
    /**
     * Text kept beside the image for questions without one.
     */
    public final TextView textNoImage;
    /** text_question. */
    public final TextView titleText;

    /**
     * A subclass must pass the ten views in this order. Several share a type, so a swap compiles
     * silently.
     */
    public ItemQuestionBinding(Object bindingComponent, View root, TextView answerText,
            ImageView bookmarkIcon, ImageView seenIcon, ConstraintLayout imageConst,
            RoundedImageView imageMain, LinearLayout mixedLayout, RecyclerView recyclerView,
            ConstraintLayout seenBtn, TextView textNoImage, TextView titleText) {
        // Zero local observed fields.
        super(bindingComponent, root, 0);
        this.answerText = answerText;
        this.bookmarkIcon = bookmarkIcon;
        this.seenIcon = seenIcon;
        this.imageConst = imageConst;
        this.imageMain = imageMain;
        this.mixedLayout = mixedLayout;
        this.recyclerView = recyclerView;
        this.seenBtn = seenBtn;
        this.textNoImage = textNoImage;
        this.titleText = titleText;
    }
}
