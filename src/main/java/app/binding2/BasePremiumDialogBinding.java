/*
 * Abstract ViewDataBinding base that gives a premium-offer dialog's views fixed names. It holds
 * thirty public final fields, covering header buttons, content texts, a health row, three price
 * options, a package button, a progress bar and a footer. The constructor only stores what a
 * subclass passes in and registers zero observable fields, so the fields never change after
 * construction.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class BasePremiumDialogBinding extends ViewDataBinding {

    public final MaterialButton categoryButton ;

    public final ImageButton closeButton ;

    public final ImageButton infoButton ;

    public final TextView examsText ;

    public final TextView footerText ;

    public final TextView healthDescriptionText ;

    public final ImageView healthIconImage ;

    public final TextView healthTitleText ;

    public final TextView lectureText ;

    /**
     * The monthly3 and monthly6 groups each have a card, duration text, layout, main layout, price
     * text, save card and save text. The plain monthly group has only a card, duration text,
     * layout and price text.
     */
    public final MaterialCardView monthly3Card ;

    public final TextView monthly3DurationText ;

    public final ConstraintLayout monthly3Layout ;

    public final RelativeLayout monthly3MainLayout ;

    public final TextView monthly3PriceText ;

    public final MaterialCardView monthly3SaveCard ;

    public final TextView monthly3SaveText ;

    public final MaterialCardView monthly6Card ;

    public final TextView monthly6DurationText ;

    public final ConstraintLayout monthly6Layout ;

    public final RelativeLayout monthly6MainLayout ;

    public final TextView monthly6PriceText ;

    public final MaterialCardView monthly6SaveCard ;

    public final TextView monthly6SaveText ;

    public final TextView monthlyDurationText ;

    public final ConstraintLayout monthlyLayout ;

    public final MaterialCardView monthlyCard ;

    public final TextView monthlyPriceText ;

    public final MaterialButton packageButton ;

    public final ProgressBar progressBar ;

    public final TextView questionsText ;

    /**
     * Arguments are matched by position, not by name. Many neighbours share a type, for example
     * the run of TextViews from examsText to healthTitleText. Reordering them still compiles but
     * stores the wrong views, so any change here must be mirrored in every subclass call. The
     * order is mostly alphabetical, except that monthlyLayout comes before monthlyCard.
     */
    public BasePremiumDialogBinding(Object bindingComponent, View view,
                                        MaterialButton categoryButton , ImageButton closeButton ,
                                        ImageButton infoButton , TextView examsText , TextView footerText ,
                                        TextView healthDescriptionText , ImageView healthIconImage , TextView healthTitleText
            , TextView lectureText , MaterialCardView monthly3Card ,
                                        TextView monthly3DurationText , ConstraintLayout monthly3Layout ,
                                        RelativeLayout monthly3MainLayout , TextView monthly3PriceText ,
                                        MaterialCardView monthly3SaveCard , TextView monthly3SaveText ,
                                        MaterialCardView monthly6Card , TextView monthly6DurationText ,
                                        ConstraintLayout monthly6Layout , RelativeLayout monthly6MainLayout ,
                                        TextView monthly6PriceText , MaterialCardView monthly6SaveCard ,
                                        TextView monthly6SaveText , TextView monthlyDurationText ,
                                        ConstraintLayout monthlyLayout , MaterialCardView monthlyCard ,
                                        TextView monthlyPriceText , MaterialButton packageButton ,
                                        ProgressBar progressBar , TextView questionsText ) {
        // Zero local fields means ViewDataBinding watches no observable values for this binding.
        // Any view passed as null stays null in its field.
        super(bindingComponent, view, 0);
        this.categoryButton = categoryButton;
        this.closeButton = closeButton;
        this.infoButton = infoButton;
        this.examsText = examsText;
        this.footerText = footerText;
        this.healthDescriptionText = healthDescriptionText;
        this.healthIconImage = healthIconImage;
        this.healthTitleText = healthTitleText;
        this.lectureText = lectureText;
        this.monthly3Card = monthly3Card;
        this.monthly3DurationText = monthly3DurationText;
        this.monthly3Layout = monthly3Layout;
        this.monthly3MainLayout = monthly3MainLayout;
        this.monthly3PriceText = monthly3PriceText;
        this.monthly3SaveCard = monthly3SaveCard;
        this.monthly3SaveText = monthly3SaveText;
        this.monthly6Card = monthly6Card;
        this.monthly6DurationText = monthly6DurationText;
        this.monthly6Layout = monthly6Layout;
        this.monthly6MainLayout = monthly6MainLayout;
        this.monthly6PriceText = monthly6PriceText;
        this.monthly6SaveCard = monthly6SaveCard;
        this.monthly6SaveText = monthly6SaveText;
        this.monthlyDurationText = monthlyDurationText;
        this.monthlyLayout = monthlyLayout;
        this.monthlyCard = monthlyCard;
        this.monthlyPriceText = monthlyPriceText;
        this.packageButton = packageButton;
        this.progressBar = progressBar;
        this.questionsText = questionsText;
    }
}
