/*
 * Keeps the views of one questionnaire row in final fields, set once from the constructor with one
 * field per parameter. The row has the same views as LectureCardBinding: a pro button, an image,
 * the content card, a progress bar and three texts. Here the middle text is named textCount.
 * ViewDataBinding gets no observed fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Base for a questionnaire row (item_exercise): title, answered count, percentage and progress.
 */
public abstract class QuestionnaireItemBinding extends ViewDataBinding {
    /**
     * The Material button marking pro content on the row.
     */
    public final MaterialButton buttonPro;
    public final ImageView imageMain;
    /** material_card_view. */
    public final MaterialCardView layoutContent;
    /**
     * The progress bar, usually paired with textPercentage.
     */
    public final ProgressBar progressBar;
    /** text_description. */
    public final TextView textCount;
    /**
     * The percentage text.
     */
    public final TextView textPercentage;
    public final TextView textTitle;

    /**
     * The three TextView parameters come last in count, percentage, title order. Swapping them
     * compiles but mislabels the row.
     */
    public QuestionnaireItemBinding(Object bindingComponent, View root, MaterialButton buttonPro,
            ImageView imageMain, MaterialCardView layoutContent, ProgressBar progressBar,
            TextView textCount, TextView textPercentage, TextView textTitle) {
        // Zero local observed fields.
        super(bindingComponent, root, 0);
        this.buttonPro = buttonPro;
        this.imageMain = imageMain;
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.textCount = textCount;
        this.textPercentage = textPercentage;
        this.textTitle = textTitle;
    }
}
