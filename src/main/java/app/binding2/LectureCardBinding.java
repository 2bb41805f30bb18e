/*
 * Keeps the views of one lecture card in final fields, set once from the constructor with one
 * field per parameter. The card has a pro button, an image, the content card, a progress bar, and
 * title, description and percentage texts. No view is aliased, and ViewDataBinding gets no
 * observed fields.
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
 * Views of the lecture card (item_learning): the pro button, image, content card, progress and
 * the three texts.
 */
public abstract class LectureCardBinding extends ViewDataBinding {
    /**
     * The Material button marking pro content on the card.
     */
    public final MaterialButton buttonPro;
    public final ImageView imageMain;
    /**
     * The card that wraps the rest of the content.
     */
    public final MaterialCardView layoutContent;
    /**
     * The progress bar, usually paired with textPercentage.
     */
    public final ProgressBar progressBar;
    public final TextView textDescription;
    public final TextView textPercentage;
    public final TextView textTitle;

    /**
     * The three TextView parameters come last in description, percentage, title order. Swapping
     * them compiles but mislabels the card.
     */
    public LectureCardBinding(Object bindingComponent, View root, MaterialButton buttonPro,
            ImageView imageMain, MaterialCardView layoutContent, ProgressBar progressBar,
            TextView textDescription, TextView textPercentage, TextView textTitle) {
        // Zero local observed fields.
        super(bindingComponent, root, 0);
        this.buttonPro = buttonPro;
        this.imageMain = imageMain;
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.textDescription = textDescription;
        this.textPercentage = textPercentage;
        this.textTitle = textTitle;
    }
}
