/*
 * Keeps one membership page's views in final fields, set once from the constructor. Four feature
 * rows (game, health, learning, question) each have a title, description and icon. The three plan
 * blocks, monthly, 3-month and 6-month, each have duration and price texts, an inner
 * ConstraintLayout and an outer main layout. Only the 3-month and 6-month blocks also have a
 * separate card and a save badge. Four extra fields alias existing views, so the thirty
 * constructor parameters fill thirty-four fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of one membership page (item_premium): the feature rows and the monthly, 3-month and
 * 6-month plan blocks. The binder and applyPlanStyles name some plan views differently, so
 * monthlyCard and the three *Indicator fields are the same views as monthlyMainLayout and the
 * *Layout fields.
 */
public abstract class MembershipBinding2 extends ViewDataBinding {
    /**
     * The feature rows below share a title, description and icon pattern, one trio per feature.
     */
    public final TextView gameDesc;
    public final ImageView gameIcon;
    public final TextView gameTitle;
    public final TextView healthDesc;
    public final ImageView healthIcon;
    public final TextView healthTitle;
    public final TextView learningDesc;
    public final ImageView learningIcon;
    public final TextView learningTitle;
    /**
     * The 3-month block's own card, separate from monthly3MainLayout, which is a RelativeLayout.
     */
    public final MaterialCardView threeMonthCard;
    /**
     * The fields below, from monthly3Duration to monthly3SaveText, make up the 3-month block.
     */
    public final TextView monthly3Duration;
    public final ConstraintLayout monthly3Layout;
    public final RelativeLayout monthly3MainLayout;
    public final TextView monthly3Price;
    /**
     * The save badge card of the 3-month block, with its text in monthly3SaveText.
     */
    public final MaterialCardView monthly3SaveLayout;
    public final TextView monthly3SaveText;
    /**
     * The 6-month block's own card, separate from monthly6MainLayout.
     */
    public final MaterialCardView sixMonthCard;
    /**
     * The fields below, from monthly6Duration to monthly6SaveText, make up the 6-month block.
     */
    public final TextView monthly6Duration;
    public final ConstraintLayout monthly6Layout;
    public final RelativeLayout monthly6MainLayout;
    public final TextView monthly6Price;
    public final MaterialCardView monthly6SaveLayout;
    public final TextView monthly6SaveText;
    /**
     * The monthly block has no save badge and no separate card field. Its outer view is itself the
     * MaterialCardView in monthlyMainLayout.
     */
    public final TextView monthlyDuration;
    public final ConstraintLayout monthlyLayout;
    /**
     * Unlike the RelativeLayout main layouts of the other two plans, the monthly main layout is a
     * MaterialCardView.
     */
    public final MaterialCardView monthlyMainLayout;
    public final TextView monthlyPrice;
    public final TextView questionDesc;
    public final ImageView questionIcon;
    public final TextView questionTitle;
    /**
     * This is the same card as monthlyMainLayout.
     */
    public final MaterialCardView monthlyCard;
    /**
     * This is the same view as monthlyLayout. Styling it through either name changes one view.
     */
    public final ConstraintLayout monthlyIndicator;
    /**
     * This is the same view as monthly3Layout.
     */
    public final ConstraintLayout threeMonthIndicator;
    /**
     * This is the same view as monthly6Layout.
     */
    public final ConstraintLayout sixMonthIndicator;

    /**
     * Several parameters share a type: many TextViews, and three ConstraintLayouts for the plan
     * layouts. Swapping two of them compiles but puts views in the wrong plan block, and the
     * aliases set later copy that mistake.
     */
    public MembershipBinding2(Object bindingComponent, View root, TextView gameDesc, ImageView gameIcon,
            TextView gameTitle, TextView healthDesc, ImageView healthIcon, TextView healthTitle,
            TextView learningDesc, ImageView learningIcon, TextView learningTitle,
            MaterialCardView threeMonthCard, TextView monthly3Duration, ConstraintLayout monthly3Layout,
            RelativeLayout monthly3MainLayout, TextView monthly3Price, MaterialCardView monthly3SaveLayout,
            TextView monthly3SaveText, MaterialCardView sixMonthCard, TextView monthly6Duration,
            ConstraintLayout monthly6Layout, RelativeLayout monthly6MainLayout, TextView monthly6Price,
            MaterialCardView monthly6SaveLayout, TextView monthly6SaveText, TextView monthlyDuration,
            ConstraintLayout monthlyLayout, MaterialCardView monthlyMainLayout, TextView monthlyPrice,
            TextView questionDesc, ImageView questionIcon, TextView questionTitle) {
        // Zero local observed fields.
        super(bindingComponent, root, 0);
        this.gameDesc = gameDesc;
        this.gameIcon = gameIcon;
        this.gameTitle = gameTitle;
        this.healthDesc = healthDesc;
        this.healthIcon = healthIcon;
        this.healthTitle = healthTitle;
        this.learningDesc = learningDesc;
        this.learningIcon = learningIcon;
        this.learningTitle = learningTitle;
        this.threeMonthCard = threeMonthCard;
        this.monthly3Duration = monthly3Duration;
        this.monthly3Layout = monthly3Layout;
        this.monthly3MainLayout = monthly3MainLayout;
        this.monthly3Price = monthly3Price;
        this.monthly3SaveLayout = monthly3SaveLayout;
        this.monthly3SaveText = monthly3SaveText;
        this.sixMonthCard = sixMonthCard;
        this.monthly6Duration = monthly6Duration;
        this.monthly6Layout = monthly6Layout;
        this.monthly6MainLayout = monthly6MainLayout;
        this.monthly6Price = monthly6Price;
        this.monthly6SaveLayout = monthly6SaveLayout;
        this.monthly6SaveText = monthly6SaveText;
        this.monthlyDuration = monthlyDuration;
        this.monthlyLayout = monthlyLayout;
        this.monthlyMainLayout = monthlyMainLayout;
        this.monthlyPrice = monthlyPrice;
        this.questionDesc = questionDesc;
        this.questionIcon = questionIcon;
        this.questionTitle = questionTitle;
        // The aliases are copied from the parameters, so they always hold the same objects as the
        // fields they mirror. Nothing reassigns either, since all fields are final.
        this.monthlyCard = monthlyMainLayout;
        this.monthlyIndicator = monthlyLayout;
        this.threeMonthIndicator = monthly3Layout;
        this.sixMonthIndicator = monthly6Layout;
    }
}
