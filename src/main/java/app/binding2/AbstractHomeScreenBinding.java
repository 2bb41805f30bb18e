/*
 * An abstract data-binding base that holds the game stats tab's views. A generated subclass finds
 * the views and passes them in. Every field is final and assigned once in the constructor, so the
 * set of views never changes after construction.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the game stats tab (fragment_game_stats): header buttons, own stats, the play button
 * and the leader table.
 */
public abstract class AbstractHomeScreenBinding extends ViewDataBinding {
    /**
     * The fields mirror the constructor parameters one for one; adding a view needs a field, a
     * parameter and an assignment.
     */
    public final MaterialButton categoryButton;
    public final TextView buttonPro;
    public final MaterialButton actionButton;
    public final MaterialButton playButton;
    public final TextView textTitle;
    public final TextView noItems;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    /**
     * Three TextViews in a row, one per period named in the field; they share a type, so passing
     * them in the wrong order would still compile.
     */
    public final TextView textMeAll;
    public final TextView textMeMonthly;
    public final TextView textMeWeekly;

    /**
     * Eight TextView and MaterialButton parameters share types, so the subclass has to pass views
     * in exactly this order for each field to hold the right view.
     */
    public AbstractHomeScreenBinding(Object bindingComponent, View root, MaterialButton categoryButton,
            TextView buttonPro, MaterialButton actionButton, MaterialButton playButton, TextView textTitle,
            TextView noItems, RecyclerView recyclerView, TabLayout tabLayout, TextView textMeAll,
            TextView textMeMonthly, TextView textMeWeekly) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(bindingComponent, root, 0);
        this.categoryButton = categoryButton;
        this.buttonPro = buttonPro;
        this.actionButton = actionButton;
        this.playButton = playButton;
        this.textTitle = textTitle;
        this.noItems = noItems;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.textMeAll = textMeAll;
        this.textMeMonthly = textMeMonthly;
        this.textMeWeekly = textMeWeekly;
    }
}
