package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base for the exam result screen. It holds thirteen views, each set once in the constructor, and
 * no variables.
 */
public abstract class ExamResultBindingBase extends ViewDataBinding {

	// Binding elements
	public final TextView examStateText;
	public final TextView failsCountText;
	public final TextView progressPercentText;
	public final TextView timeText;
	public final TextView seeQuestionsText;
	public final ProgressBar progressBar;
	public final RecyclerView recyclerView;
	public final Button repeatButton;
	public final ImageButton infoButton;
	public final ConstraintLayout facebookLayout;
	public final ConstraintLayout instagramLayout;
	public final ConstraintLayout otherLayout;
	public final MaterialToolbar toolbar;

	/**
	 * Constructor of the binding class. Stores the given view elements.
	 *
	 * @param bindingSource
	 *            Binding component, passed on to {@link ViewDataBinding}.
	 * @param bindingElement
	 *            Binding element, the root {@link View}.
	 * @param infoButtonArg
	 *            original element data type {@link ImageButton}.
	 * @param repeatButtonArg
	 *            original element data type {@link Button}.
	 * @param facebookLayoutArg
	 *            original element data type {@link ConstraintLayout}.
	 * @param instagramLayoutArg
	 *            original element data type {@link ConstraintLayout}.
	 * @param otherLayoutArg
	 *            original element data type {@link ConstraintLayout}.
	 * @param progressBarArg
	 *            original element data type {@link ProgressBar}.
	 * @param recyclerViewArg
	 *            original element data type {@link RecyclerView}.
	 * @param seeQuestionsTextArg
	 *            original element data type {@link TextView}.
	 * @param examStateTextArg
	 *            original element data type {@link TextView}.
	 * @param failsCountTextArg
	 *            original element data type {@link TextView}.
	 * @param progressPercentTextArg
	 *            original element data type {@link TextView}.
	 * @param timeTextArg
	 *            original element data type {@link TextView}.
	 * @param toolbarArg
	 *            original element data type {@link MaterialToolbar}.
	 */
	public ExamResultBindingBase(Object bindingSource, View bindingElement, ImageButton infoButtonArg,
			Button repeatButtonArg, ConstraintLayout facebookLayoutArg, ConstraintLayout instagramLayoutArg,
			ConstraintLayout otherLayoutArg, ProgressBar progressBarArg, RecyclerView recyclerViewArg,
			TextView seeQuestionsTextArg, TextView examStateTextArg, TextView failsCountTextArg,
			TextView progressPercentTextArg, TextView timeTextArg, MaterialToolbar toolbarArg) {
		// A local field count of zero means no observable fields are registered.
		super(bindingSource, bindingElement, 0);

		// The constructor order is not the field order: infoButton comes first and toolbar last.
		// Subclasses pass arguments by position, so reordering these parameters can swap views of
		// the same type without a compile error. This applies to the five TextViews and to the
		// three ConstraintLayouts.
		this.infoButton = infoButtonArg;
		this.repeatButton = repeatButtonArg;
		this.facebookLayout = facebookLayoutArg;
		this.instagramLayout = instagramLayoutArg;
		this.otherLayout = otherLayoutArg;
		this.progressBar = progressBarArg;
		this.recyclerView = recyclerViewArg;
		this.seeQuestionsText = seeQuestionsTextArg;
		this.examStateText = examStateTextArg;
		this.failsCountText = failsCountTextArg;
		this.progressPercentText = progressPercentTextArg;
		this.timeText = timeTextArg;
		this.toolbar = toolbarArg;
	}
}
