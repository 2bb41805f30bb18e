/*
 * Holds final references to a RecyclerView and a MaterialToolbar, set once by a subclass
 * constructor such as ScrollableListBinding's.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ToolbarListBinding(Object bindingComponent, View root, RecyclerView recyclerView, MaterialToolbar toolbar) {
        // Zero observable fields are tracked, so subclasses have no field changes to handle.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
