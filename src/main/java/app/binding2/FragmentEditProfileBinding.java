/*
 * Keeps the edit profile form's views in final fields, set once from the constructor with one
 * field per parameter. The form has a save button, a root container, a toolbar and four text-input
 * wrappers for name, email, phone and city. The city wrapper is paired with an auto-complete
 * field. ViewDataBinding is told there are no observed fields.
 */
package app.binding2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the edit profile form (fragment_edit_profile); RegisterBinding fills them.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
    public final Button saveButton;
    /**
     * Holds the ConstraintLayout passed in as parent.
     */
    public final ConstraintLayout parent;
    /**
     * The auto-complete text field for the city, kept beside cityInputLayout.
     */
    public final AutoCompleteTextView cityAutoComplete;
    public final TextInputLayout cityInputLayout;
    public final TextInputLayout emailInputLayout;
    public final TextInputLayout nameInputLayout;
    public final TextInputLayout phoneInputLayout;
    /**
     * The top bar of the form.
     */
    public final MaterialToolbar toolbar;

    /**
     * The four TextInputLayout parameters share a type. Passing them out of order compiles but
     * puts the wrong wrapper in each field.
     */
    public FragmentEditProfileBinding(Object bindingComponent, View root, Button saveButton,
            ConstraintLayout parent, AutoCompleteTextView cityAutoComplete, TextInputLayout cityInputLayout,
            TextInputLayout emailInputLayout, TextInputLayout nameInputLayout,
            TextInputLayout phoneInputLayout, MaterialToolbar toolbar) {
        // Zero local observed fields.
        super(bindingComponent, root, 0);
        this.saveButton = saveButton;
        this.parent = parent;
        this.cityAutoComplete = cityAutoComplete;
        this.cityInputLayout = cityInputLayout;
        this.emailInputLayout = emailInputLayout;
        this.nameInputLayout = nameInputLayout;
        this.phoneInputLayout = phoneInputLayout;
        this.toolbar = toolbar;
    }
}
