/*
 * Keeps the appearance screen's views in final fields, set once from the constructor with one
 * field per parameter. The screen has three option rows (automatic, dark, light), three numbered
 * check marks, three value labels, a status text and a toolbar. ViewDataBinding gets no observed
 * fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the appearance screen (fragment_appearance): three options (automatic, light, dark)
 * with their check marks and labels, and the status text.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    /**
     * The check marks are numbered, not named. Nothing in this class ties a number to an option,
     * so callers must keep that pairing themselves.
     */
    public final ImageView check1;
    public final ImageView check2;
    public final ImageView check3;
    /**
     * The tappable rows of the three options.
     */
    public final ConstraintLayout automaticOption;
    public final ConstraintLayout darkOption;
    public final ConstraintLayout lightOption;
    /**
     * The status text passed in as statusText.
     */
    public final TextView statusText;
    public final MaterialToolbar toolbar;
    /**
     * The value labels for the automatic, dark and light options, in the same order as the option
     * rows.
     */
    public final TextView systemValue;
    public final TextView darkValue;
    public final TextView lightValue;

    /**
     * Three ImageViews, three ConstraintLayouts and four TextViews each share a type. A subclass
     * must keep this order, or views land in the wrong fields without a compile error.
     */
    public SettingsBaseBinding(Object bindingComponent, View root, ImageView check1, ImageView check2,
            ImageView check3, ConstraintLayout automaticOption, ConstraintLayout darkOption,
            ConstraintLayout lightOption, TextView statusText, MaterialToolbar toolbar,
            TextView systemValue, TextView darkValue, TextView lightValue) {
        // Zero local observed fields.
        super(bindingComponent, root, 0);
        this.check1 = check1;
        this.check2 = check2;
        this.check3 = check3;
        this.automaticOption = automaticOption;
        this.darkOption = darkOption;
        this.lightOption = lightOption;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.systemValue = systemValue;
        this.darkValue = darkValue;
        this.lightValue = lightValue;
    }
}
