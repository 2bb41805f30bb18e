/*
 * Keeps the views of the exam screen in final fields, each set once in the constructor and never
 * changed. No observed fields are passed up to ViewDataBinding. Three views are stored twice: the
 * answered count, the current-question text and the pager each land in two fields, so either name
 * reaches the same object. A concrete subclass must find the views and pass them in this
 * constructor's parameter order.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for the exam screen (fragment_exam). The exam fragment and its listeners name some views
 * differently, so those views have a second field that holds the same view.
 */
public abstract class ExamPagerBase extends ViewDataBinding {
    /** button_close: ExamFragment gives it the cancel listener (ExamClickListener kind 0). */
    public final ImageButton previousButton;
    /** button_back: the previous-question listener (kind 1). */
    public final Button closeButton;
    /**
     * Holds the view passed as buttonNext.
     */
    public final Button nextButton;
    /** layout_overview, opens the question overview. */
    public final LinearLayout submitButton;
    /** text_answered_count. */
    public final TextView answeredCounterText;
    /**
     * This is the same TextView as answeredCounterText, so setting text through either name
     * changes the one view.
     */
    public final TextView answeredCountTextView;
    /** text_current_exam. */
    public final TextView titleTextView;
    /** text_current_question. */
    public final TextView questionCounterText;
    /**
     * This is the same TextView as questionCounterText.
     */
    public final TextView questionCounterTextView;
    /**
     * Holds the text_timer view.
     */
    public final TextView timerText;
    public final ViewPager2 questionsViewPager;
    /**
     * This is the same ViewPager2 as questionsViewPager, so an adapter or page set through either
     * name acts on one pager.
     */
    public final ViewPager2 questionsPager;

    /**
     * The parameters do not follow the field order. A subclass that swaps buttonBack and
     * buttonClose swaps which view each button field holds.
     */
    public ExamPagerBase(Object bindingComponent, View root, Button buttonBack,
            ImageButton buttonClose, Button buttonNext, LinearLayout layoutOverview,
            TextView textAnsweredCount, TextView textCurrentExam, TextView textCurrentQuestion,
            TextView textTimer, ViewPager2 viewPager) {
        // Zero tells ViewDataBinding there are no local observed fields, so it sets up no change
        // listeners for this binding.
        super(bindingComponent, root, 0);
        // buttonClose goes into previousButton and buttonBack goes into closeButton on the next
        // line. Callers reach each view through these names.
        this.previousButton = buttonClose;
        this.closeButton = buttonBack;
        this.nextButton = buttonNext;
        this.submitButton = layoutOverview;
        this.answeredCounterText = textAnsweredCount;
        this.answeredCountTextView = textAnsweredCount;
        this.titleTextView = textCurrentExam;
        this.questionCounterText = textCurrentQuestion;
        this.questionCounterTextView = textCurrentQuestion;
        this.timerText = textTimer;
        this.questionsViewPager = viewPager;
        this.questionsPager = viewPager;
    }
}
