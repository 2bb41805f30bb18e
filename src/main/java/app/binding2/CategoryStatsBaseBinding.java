/*
 * An abstract binding base for a questionnaire's overview. A generated subclass passes its views
 * in, and each lands in a final field. There are three rows, one for each answer state, each with
 * its own layout and count text. The binding observes no fields.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base for a questionnaire's overview (fragment_exercise_category): unanswered, wrong and correct
 * counts, each row opening its questions.
 */
public abstract class CategoryStatsBaseBinding extends ViewDataBinding {
    /** button_all. */
    public final Button allQuestionsButton;
    public final ImageView imageMain;
    /**
     * The three row layouts come in the order correct, unanswered, wrong, both here and in the
     * constructor.
     */
    public final ConstraintLayout layoutCorrect;
    public final ConstraintLayout layoutUnanswered;
    public final ConstraintLayout layoutWrong;
    /** text_category_name. */
    public final TextView titleText;
    /** text_category_questions_count. */
    public final TextView totalCountText;
    /**
     * The count texts are listed in the same order as the layouts above them, so each row's count
     * sits beside its layout.
     */
    public final TextView correctCountText;
    public final TextView unansweredCountText;
    public final TextView wrongCountText;
    public final MaterialToolbar toolbar;

    /**
     * Five TextViews run in a row from titleText to wrongCountText. Swapping two of them compiles
     * fine, so a count would then show in the wrong row.
     */
    public CategoryStatsBaseBinding(Object bindingComponent, View root, Button allQuestionsButton,
            ImageView imageMain, ConstraintLayout layoutCorrect, ConstraintLayout layoutUnanswered,
            ConstraintLayout layoutWrong, TextView titleText, TextView totalCountText,
            TextView correctCountText, TextView unansweredCountText, TextView wrongCountText,
            MaterialToolbar toolbar) {
        // 0 observed fields.
        super(bindingComponent, root, 0);
        this.allQuestionsButton = allQuestionsButton;
        this.imageMain = imageMain;
        this.layoutCorrect = layoutCorrect;
        this.layoutUnanswered = layoutUnanswered;
        this.layoutWrong = layoutWrong;
        this.titleText = titleText;
        this.totalCountText = totalCountText;
        this.correctCountText = correctCountText;
        this.unansweredCountText = unansweredCountText;
        this.wrongCountText = wrongCountText;
        this.toolbar = toolbar;
    }
}
