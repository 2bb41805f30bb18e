/*
 * Holds public final references to an exam screen's close and finish buttons, list, current-exam
 * text and timer text, each set once by a subclass constructor, with zero observable fields
 * registered with ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExamBaseBinding extends ViewDataBinding {
    public final ImageButton buttonClose;
    public final Button buttonFinish;
    public final RecyclerView recyclerView;
    public final TextView textCurrentExam;
    public final TextView textTimer;

    public ExamBaseBinding(Object bindingComponent, View root, ImageButton buttonClose, Button buttonFinish, RecyclerView recyclerView, TextView textCurrentExam, TextView textTimer) {
        super(bindingComponent, root, 0);
        this.buttonClose = buttonClose;
        this.buttonFinish = buttonFinish;
        this.recyclerView = recyclerView;
        this.textCurrentExam = textCurrentExam;
        this.textTimer = textTimer;
    }
}
