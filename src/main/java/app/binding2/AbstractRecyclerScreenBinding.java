/*
 * Base binding that holds final public references to an image button, a button, a RecyclerView and
 * two text views, assigned once by the subclass that inflates the layout.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerScreenBinding extends ViewDataBinding {
    public final ImageButton imageButton;
    public final Button actionButton;
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * The two TextView arguments can be swapped without a compile error, so callers must keep this
     * order; the 0 means ViewDataBinding watches no observable fields.
     */
    public AbstractRecyclerScreenBinding(Object _bindingComponent, View _root, ImageButton imageButton2, Button actionButton2, RecyclerView recyclerView2, TextView firstText2, TextView secondText2) {
        super(_bindingComponent, _root, 0);
        this.imageButton = imageButton2;
        this.actionButton = actionButton2;
        this.recyclerView = recyclerView2;
        this.firstText = firstText2;
        this.secondText = secondText2;
    }
}
