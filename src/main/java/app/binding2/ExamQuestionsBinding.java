/*
 * Keeps the views of the answered-questions review in final fields, set once in the constructor,
 * with no observed fields passed to ViewDataBinding. The current-question text and the pager are
 * each stored in two fields, so both names reach one object. The close and back buttons are stored
 * as previousButton and closeButton. Subclasses must supply the views in the constructor's
 * parameter order.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base for the answered-questions review (fragment_exam_questions_result). The fragment and its
 * listeners name some views differently, so those views have a second field.
 */
public abstract class ExamQuestionsBinding extends ViewDataBinding {
    /** button_close: the fragment gives it the leave listener (ExamQuestionsClickListener kind 0). */
    public final ImageButton previousButton;
    /** button_back: the previous-question listener (kind 2). */
    public final Button closeButton;
    /** button_info. */
    public final ImageButton doneButton;
    /**
     * Holds the view passed as buttonNext.
     */
    public final Button nextButton;
    /** text_current_exam. */
    public final TextView titleTextView;
    /** text_current_question. */
    public final TextView questionCounterTextView;
    /**
     * This is the same TextView as questionCounterTextView.
     */
    public final TextView pageCounter;
    public final ViewPager2 questionsViewPager;
    /**
     * This is the same ViewPager2 as questionsViewPager.
     */
    public final ViewPager2 questionPager;

    /**
     * Seven views fill nine fields, because textCurrentQuestion and viewPager are each stored
     * twice.
     */
    public ExamQuestionsBinding(Object bindingComponent, View root, Button buttonBack,
            ImageButton buttonClose, ImageButton buttonInfo, Button buttonNext,
            TextView textCurrentExam, TextView textCurrentQuestion, ViewPager2 viewPager) {
        // Zero observed fields, so ViewDataBinding listens to nothing here.
        super(bindingComponent, root, 0);
        this.previousButton = buttonClose;
        this.closeButton = buttonBack;
        this.doneButton = buttonInfo;
        this.nextButton = buttonNext;
        this.titleTextView = textCurrentExam;
        this.questionCounterTextView = textCurrentQuestion;
        this.pageCounter = textCurrentQuestion;
        this.questionsViewPager = viewPager;
        this.questionPager = viewPager;
    }
}
