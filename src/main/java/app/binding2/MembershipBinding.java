/*
 * Keeps the membership screen's views in final fields, set once from the constructor with one
 * field per parameter. The screen has an icon button, close and info image buttons, a TextView
 * used as the support footer, the buy button with its progress bar, and a tab layout inside a card
 * above a ViewPager2 of plans. ViewDataBinding is told there are no observed fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the membership screen (activity_membership): header buttons, the plan tabs and pager,
 * the buy button with its progress bar and the support footer.
 */
public abstract class MembershipBinding extends ViewDataBinding {
    /**
     * Holds the MaterialButton passed in as iconButton.
     */
    public final MaterialButton iconButton;
    public final ImageButton buttonClose;
    public final ImageButton buttonInfo;
    /**
     * The support footer is a TextView, not a Button, so any click handling is attached to the
     * TextView.
     */
    public final TextView buttonSupport;
    /**
     * The buy button, kept beside progressBar.
     */
    public final MaterialButton packageButton;
    public final ProgressBar progressBar;
    /**
     * The card that contains tabLayout.
     */
    public final MaterialCardView tabCardView;
    public final TabLayout tabLayout;
    /**
     * The pager of plan pages, paired with tabLayout.
     */
    public final ViewPager2 viewPager;

    /**
     * Two MaterialButtons open and close the list. Keep iconButton first and packageButton fifth,
     * or the fields trade views.
     */
    public MembershipBinding(Object bindingComponent, View root, MaterialButton iconButton,
            ImageButton buttonClose, ImageButton buttonInfo, TextView buttonSupport,
            MaterialButton packageButton, ProgressBar progressBar, MaterialCardView tabCardView,
            TabLayout tabLayout, ViewPager2 viewPager) {
        // Zero local observed fields.
        super(bindingComponent, root, 0);
        this.iconButton = iconButton;
        this.buttonClose = buttonClose;
        this.buttonInfo = buttonInfo;
        this.buttonSupport = buttonSupport;
        this.packageButton = packageButton;
        this.progressBar = progressBar;
        this.tabCardView = tabCardView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
