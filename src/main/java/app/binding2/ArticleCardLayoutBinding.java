/*
 * An abstract binding base for a bookmarked question row. A subclass passes in the three views,
 * and each is stored once; the binding observes no fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of a bookmarked question row (item_bookmark): image, the no-image placeholder and title.
 */
public abstract class ArticleCardLayoutBinding extends ViewDataBinding {
    public final RoundedImageView imageMain;
    public final TextView textNoImage;
    public final TextView textTitle;

    /**
     * Two of the three views are TextViews, so argument order decides which field holds which.
     */
    public ArticleCardLayoutBinding(Object bindingComponent, View root, RoundedImageView imageMain,
            TextView textNoImage, TextView textTitle) {
        super(bindingComponent, root, 0);
        this.imageMain = imageMain;
        this.textNoImage = textNoImage;
        this.textTitle = textTitle;
    }
}
