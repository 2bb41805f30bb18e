/*
 * Holds the close button and list of a layout as public fields. A subclass finds both views in the
 * inflated tree and passes them to this constructor, which only stores them.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractCloseListBinding extends ViewDataBinding {

    public final Button buttonClose;
    public final RecyclerView recyclerView;

    public AbstractCloseListBinding(Object _bindingComponent, View _root, Button buttonClose,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.buttonClose = buttonClose;
        this.recyclerView = recyclerView;
    }
}
