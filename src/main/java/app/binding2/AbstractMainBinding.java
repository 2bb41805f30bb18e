/*
 * Exposes the main screen's views as public final fields: an included card binding, buttons, a
 * list, two tab rows with their cards, and four statistic text views. MainBinding resolves each of
 * these from the inflated tree and hands them to this constructor, which only stores them, so
 * screen code can reach them without any lookups of its own.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public abstract class AbstractMainBinding extends ViewDataBinding {

    /**
     * This is a binding for an included layout, not a view; MainBinding forwards rebinds, pending
     * checks, invalidation and the lifecycle owner to it.
     */
    public final AbstractEvaporateCardBinding itemFreeTrial;
    public final MaterialButton changeCategoryButton;
    public final MaterialButton profileButton;
    public final Button randomExamButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout statsLayout;
    public final MaterialCardView kcCard;
    public final MaterialCardView kdCard;
    public final TabLayout kcTabs;
    public final TabLayout kdTabs;
    public final TextView failsText;
    public final TextView passedText;
    public final TextView progressText;
    public final TextView unansweredText;

    public AbstractMainBinding(Object _bindingComponent, View _root,
            AbstractEvaporateCardBinding itemFreeTrial, MaterialButton changeCategoryButton,
            MaterialButton profileButton, Button randomExamButton, RecyclerView recyclerView,
            ConstraintLayout statsLayout, MaterialCardView kcCard, MaterialCardView kdCard,
            TabLayout kcTabs, TabLayout kdTabs, TextView failsText, TextView passedText,
            TextView progressText, TextView unansweredText) {
        // The 1 reserves one observed-field slot in the base class; MainBinding's onFieldChange
        // handles slot 0 as the included card binding.
        super(_bindingComponent, _root, 1);
        this.itemFreeTrial = itemFreeTrial;
        this.changeCategoryButton = changeCategoryButton;
        this.profileButton = profileButton;
        this.randomExamButton = randomExamButton;
        this.recyclerView = recyclerView;
        this.statsLayout = statsLayout;
        this.kcCard = kcCard;
        this.kdCard = kdCard;
        this.kcTabs = kcTabs;
        this.kdTabs = kdTabs;
        this.failsText = failsText;
        this.passedText = passedText;
        this.progressText = progressText;
        this.unansweredText = unansweredText;
    }
}
