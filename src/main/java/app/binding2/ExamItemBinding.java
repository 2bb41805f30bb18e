/*
 * An abstract binding base for one exam row. It takes eleven views but exposes seventeen fields,
 * because six views are stored twice under a second name. Both names refer to one object, so a
 * change made through either field shows through the other. The binding observes no fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Base for an exam row (item_exam). The exams list and the health list name some views
 * differently, so those views have a second field that holds the same view.
 */
public abstract class ExamItemBinding extends ViewDataBinding {
    public final MaterialButton buttonPro;
    /**
     * Same object as buttonPro.
     */
    public final MaterialButton lockButton;
    public final MaterialCardView firstAttemptView;
    public final ImageView healthCheckIcon;
    /** material_card_view, the row's content card. */
    public final MaterialCardView layoutContent;
    /**
     * Same object as layoutContent.
     */
    public final MaterialCardView contentLayout;
    public final ConstraintLayout progressLayout;
    /** The root. */
    public final RelativeLayout rootLayout;
    /**
     * Same object as rootLayout.
     */
    public final RelativeLayout relativeLayout;
    public final MaterialCardView secondAttemptView;
    /** text_first_question. */
    public final TextView textFirstQuestion;
    /**
     * Same object as textFirstQuestion.
     */
    public final TextView textDescription;
    /** text_number, the exam name. */
    public final TextView textTitle;
    /**
     * Same object as textTitle.
     */
    public final TextView textName;
    public final TextView textPercentage;
    /**
     * Same object as textPercentage.
     */
    public final TextView textLabel;
    public final MaterialCardView thirdAttemptView;

    /**
     * Several parameters share a type, such as the four MaterialCardViews and the three TextViews,
     * so only their order keeps each view in its field. materialCardView and textNumber each feed
     * two fields.
     */
    public ExamItemBinding(Object bindingComponent, View root, MaterialButton buttonPro,
            MaterialCardView firstAttemptView, ImageView healthCheckIcon,
            MaterialCardView materialCardView, ConstraintLayout progressLayout,
            RelativeLayout relativeLayout, MaterialCardView secondAttemptView,
            TextView textFirstQuestion, TextView textNumber, TextView textPercentage,
            MaterialCardView thirdAttemptView) {
        // 0 observed fields.
        super(bindingComponent, root, 0);
        this.buttonPro = buttonPro;
        this.lockButton = buttonPro;
        this.firstAttemptView = firstAttemptView;
        this.healthCheckIcon = healthCheckIcon;
        this.layoutContent = materialCardView;
        this.contentLayout = materialCardView;
        this.progressLayout = progressLayout;
        this.rootLayout = relativeLayout;
        this.relativeLayout = relativeLayout;
        this.secondAttemptView = secondAttemptView;
        this.textFirstQuestion = textFirstQuestion;
        this.textDescription = textFirstQuestion;
        this.textTitle = textNumber;
        this.textName = textNumber;
        this.textPercentage = textPercentage;
        this.textLabel = textPercentage;
        this.thirdAttemptView = thirdAttemptView;
    }
}
