/*
 * Pairs a RecyclerView with a MaterialToolbar as final fields, filled once from the views a
 * subclass maps out of its layout. Passing zero to ViewDataBinding means the binding watches no
 * observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AbstractRecyclerToolbarBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public AbstractRecyclerToolbarBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
