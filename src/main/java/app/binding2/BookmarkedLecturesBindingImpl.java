/*
 * Switches between a list and a text view according to a Boolean LiveData on the view model.
 * setViewModel or a change in that LiveData sets a dirty bit and leads to a rebind;
 * executeBindings then re-registers the observer, reads the value and sets both visibilities.
 * Dirty bit 1 is a LiveData change, 2 a new view model and 4 a full invalidate.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.BookmarkedLecturesViewModel;

import com.google.android.material.appbar.MaterialToolbar;

import co.priveria.admin.autoshkolla.R;

import intrinsics.KotlinIntrinsics;

public final class BookmarkedLecturesBindingImpl extends BookmarkedLecturesBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray1 = new SparseIntArray();
        sViewsWithIds = sparseIntArray1;
        // Slots 1 and 2 are absent here because mapBindings places the text view and the list by
        // their binding tags rather than by id.
        sparseIntArray1.put(R.id.parent, 3);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.toolbar, 4);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.nested_scroll_view, 5);
        sViewsWithIds.put(co.priveria.admin.autoshkolla.R.id.progress_bar, 6);
    }

    public BookmarkedLecturesBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings.
    private BookmarkedLecturesBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[6], (RecyclerView) bindings[2], (MaterialToolbar) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ((FrameLayout) bindings[0]).setTag((Object) null);
        // Clears the tags that mapBindings used to find the list and the text view.
        this.recyclerView.setTag((Object) null);
        this.emptyText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(BookmarkedLecturesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 marks a new view model; executeBindings picks it up through the mask 7.
            this.mDirtyFlags |= 2;
        }
        // 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 2, the view model, is handled; any other id returns false.
        if (2 != variableId) {
            return false;
        }
        setViewModel((BookmarkedLecturesViewModel) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the pendingLectures LiveData registered in executeBindings.
                return onChangeViewModelPendingLectures((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelPendingLectures(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        // Field id 0 means the LiveData value itself changed. The bit 1 set here makes the next
        // executeBindings recompute visibility, and returning true asks the base class to rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    // Shows either the list or the text view, following the view model's flag.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under one lock means a bit set by another thread
            // during the bind is not lost; it is handled in the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BookmarkedLecturesViewModel viewModel = this.viewModel;
        // 7 covers all three bits. For example, a new view model alone leaves 2, which is nonzero,
        // so both visibilities are set.
        long changedFlags = dirtyFlags & 7L;
        boolean showText;
        boolean showList;
        if (changedFlags != 0L) {
            Boolean noValue = null;
            LiveData pendingLectures;
            if (viewModel != null) {
                pendingLectures = viewModel.pendingLectures;
            } else {
                pendingLectures = null;
            }
            // Moves observation to the current model's LiveData, or drops it when there is no
            // model, so that value changes reach onFieldChange as slot 0.
            updateLiveDataRegistration(0, pendingLectures);
            // safeUnbox turns a null LiveData or a null value into false, so with no view model
            // the text is hidden and the list is shown.
            showText = ViewDataBinding.safeUnbox(pendingLectures != null ? (Boolean) pendingLectures.getValue() : noValue);
            // The list is visible exactly when the text is not: a true value gives text VISIBLE
            // and list GONE.
            showList = ViewDataBinding.safeUnbox(Boolean.valueOf(!showText));
        } else {
            showText = false;
            showList = false;
        }
        if (changedFlags != 0L) {
            View listView = this.recyclerView;
            KotlinIntrinsics.checkNotNull(listView, "view");
            listView.setVisibility(showList ? View.VISIBLE : View.GONE);
            View textView = this.emptyText;
            KotlinIntrinsics.checkNotNull(textView, "view");
            textView.setVisibility(!showText ? View.GONE : View.VISIBLE);
        }
    }
}
