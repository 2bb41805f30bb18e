/*
 * Binds one LectureItem to a list row. setLectureItem or setVariable stores the item and sets a
 * dirty bit under a lock, requestRebind schedules executeBindings, and that pass copies the name,
 * description and image into the views. Bit 1 means the item changed and bit 2 means invalidateAll
 * ran; either one refreshes all three views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;

public final class LectureItemBinding extends LectureItemBaseBinding {
    public static final SparseIntArray indexById;
    /**
     * The initial -1 sets both bits, so the first executeBindings pass always writes the views.
     */
    public long dirtyFlags = -1;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Slots 1 to 3 are not listed here; mapBindings finds those views through their binding
        // tags, which the constructor then clears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.card_view, 4);
        sparseIntArray.put(R.id.seen_check, 5);
        sparseIntArray.put(R.id.text_percentage, 6);
        sparseIntArray.put(R.id.progress_bar, 7);
        sparseIntArray.put(R.id.arrow, 8);
        indexById = sparseIntArray;
    }

    public LectureItemBinding(View root, DataBindingComponent bindingComponent) {
        // The size 9 covers the root at slot 0 plus slots 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, indexById));
    }

    private LectureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (ProgressBar) bindings[7], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);
        ((ImageView) bindings[1]).setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((TextView) bindings[2]).setTag((Object) null);
        ((TextView) bindings[3]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, yet 2 still falls inside the mask 3, so the next pass
            // rebinds everything.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the lectureItem variable; a value of another type throws ClassCastException, and
        // any other id returns false.
        if (1 == variableId) {
            setLectureItem((LectureItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setLectureItem(LectureItem lectureItem) {
        this.mLectureItem = lectureItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies observers with the same id 1 that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Reading and clearing under one lock means a flag set by another thread after this
            // point waits for the next pass rather than being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Object imageResourceOrUrl = null;
        String name = null;
        String desc = null;
        LectureItem item = this.mLectureItem;
        // With a null item, the name and description stay null and are handed to the text views as
        // null, while the image keeps whatever it showed before.
        if (!((dirtyFlags2 & 3) == 0 || item == null)) {
            name = item.getName();
            desc = item.getDesc();
            imageResourceOrUrl = item.urlOrResource();
        }
        if ((dirtyFlags2 & 3) != 0) {
            ImageView imageView = this.thumbnailImage;
            // The image is either a remote URL or a drawable resource id
            if (imageResourceOrUrl != null) {
                // Example: a String is passed to AppHelpers.loadImage, an Integer such as a
                // drawable id goes to setImageResource, and any other type leaves the image
                // unchanged.
                if (imageResourceOrUrl instanceof String) {
                    com.bumptech.glide.AppHelpers.loadImage(imageView, (String) imageResourceOrUrl);
                } else if (imageResourceOrUrl instanceof Integer) {
                    imageView.setImageResource(((Number) imageResourceOrUrl).intValue());
                }
            }
            TextViewBindingAdapter.setText(this.subtitleText, desc);
            TextViewBindingAdapter.setText(this.titleText, name);
        }
    }
}
