/*
 * Gives callers typed references to two buttons and a list from a layout; a subclass finds the
 * views and passes them in.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ProfileBinding extends ViewDataBinding {
    public final MaterialButton buttonChangeCategory;
    public final MaterialButton buttonProfile;
    public final RecyclerView recyclerView;

    public ProfileBinding(Object obj, View view, MaterialButton buttonChangeCategory, MaterialButton buttonProfile, RecyclerView recyclerView) {
        // 0 means this layout tracks no observable data.
        super(obj, view, 0);
        this.buttonChangeCategory = buttonChangeCategory;
        this.buttonProfile = buttonProfile;
        this.recyclerView = recyclerView;
    }
}
