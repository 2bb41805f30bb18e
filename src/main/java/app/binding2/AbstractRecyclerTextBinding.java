/*
 * Exposes a list's RecyclerView and its emptyText view as final fields, set once by a subclass
 * constructor. The zero count passed up means no observable fields are tracked.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerTextBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public AbstractRecyclerTextBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
