/*
 * An abstract binding base for one lecture content page. A generated subclass supplies the views,
 * which are stored once in final fields. The binding observes no fields.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of a lecture content page (item_learning_content): image block, full image, favourite
 * star, title and description.
 */
public abstract class ArticleCardBindingBase extends ViewDataBinding {
    public final ConstraintLayout constraintImage;
    public final ImageView imageFavorite;
    public final RoundedImageView imageFull;
    public final FrameLayout rootLayout;
    public final TextView textDescription;
    public final TextView textTitle;

    /**
     * textDescription and textTitle are adjacent TextViews, so swapped arguments would compile and
     * exchange the texts.
     */
    public ArticleCardBindingBase(Object bindingComponent, View root, ConstraintLayout constraintImage,
            ImageView imageFavorite, RoundedImageView imageFull, FrameLayout rootLayout,
            TextView textDescription, TextView textTitle) {
        // 0 observed fields.
        super(bindingComponent, root, 0);
        this.constraintImage = constraintImage;
        this.imageFavorite = imageFavorite;
        this.imageFull = imageFull;
        this.rootLayout = rootLayout;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }
}
