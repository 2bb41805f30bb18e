/*
 * Keeps the exercise screen's views in final fields, set once in the constructor. The next button
 * and the question-count text are each stored under two names: nextButton and answerButton, and
 * questionCountText and questionCount. Code using either name acts on the same view. The alert
 * frame, its card and its text let callers show the outcome of an answer, and
 * FragmentExerciseBinding supplies all the views.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for the exercise screen (fragment_exercise): a header, the question list and the
 * answer/next button with its right/wrong alert.
 */
public abstract class ExerciseBinding extends ViewDataBinding {
    /** layout_alert, shown after an answer. */
    public final FrameLayout alert;
    /**
     * The card inside the alert frame that holds alertText.
     */
    public final MaterialCardView alertBg;
    public final TextView alertText;
    /** button_next: "answer", then "next question". */
    public final Button nextButton;
    /**
     * This is the same Button as nextButton, so a listener or label set through either name lands
     * on one view.
     */
    public final Button answerButton;
    /**
     * Holds the view passed as closeButton.
     */
    public final ImageButton closeButton;
    /** button_info: where the question comes from. */
    public final ImageButton previousButton;
    /**
     * Holds the view passed as questionCountText.
     */
    public final TextView questionCountText;
    /**
     * This is the same TextView as questionCountText.
     */
    public final TextView questionCount;
    /**
     * The list that shows the question content.
     */
    public final RecyclerView recyclerView;
    public final TextView titleText;

    /**
     * Nine views fill eleven fields, because buttonNext and questionCountText are each stored
     * twice.
     */
    public ExerciseBinding(Object bindingComponent, View root, FrameLayout alert,
            MaterialCardView alertBg, TextView alertText, Button buttonNext,
            ImageButton closeButton, ImageButton previousButton, TextView questionCountText,
            RecyclerView recyclerView, TextView titleText) {
        // Zero observed fields, matching FragmentExerciseBinding, which reacts to no field
        // changes.
        super(bindingComponent, root, 0);
        this.alert = alert;
        this.alertBg = alertBg;
        this.alertText = alertText;
        this.nextButton = buttonNext;
        this.answerButton = buttonNext;
        this.closeButton = closeButton;
        this.previousButton = previousButton;
        this.questionCountText = questionCountText;
        this.questionCount = questionCountText;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
