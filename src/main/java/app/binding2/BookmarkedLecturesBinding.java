/*
 * Declares the views and the view-model variable for a screen with a progress bar, a list, a
 * toolbar and a text view. Binding the view model to those views is left to a subclass.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.BookmarkedLecturesViewModel;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class BookmarkedLecturesBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final TextView emptyText;

    public BookmarkedLecturesViewModel viewModel;

    public BookmarkedLecturesBinding(Object obj, View view, ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar toolbar, TextView emptyText) {
        // The 1 reserves one observable-data slot, which the subclass uses to watch a LiveData on
        // the view model.
        super(obj, view, 1);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
    }

    /**
     * The implementation stores the model, sets a dirty bit and requests a rebind so the views'
     * visibility follows the model.
     */
    public abstract void setViewModel(BookmarkedLecturesViewModel viewModel);
}
