/*
 * Handles clicks on the edit-profile screen, with the action number given at construction choosing
 * the behaviour. Action 0 goes back through the activity's back dispatcher. Any other action
 * disables the clicked view and reads the trimmed name, email and city from the fragment's
 * binding. It then checks them in order. On the first failure it shows that message in a dialog
 * and re-enables the binding's save button. Otherwise it rereads the fields, adds the phone, and
 * hands a map of them to the view model's updateProfile.
 */
package app.ui3;

import android.content.ContextWrapper;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.dialog.DialogHelper;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.EditProfileFragment;
import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.EditProfileViewModel;

import java.util.Map;
import java.util.regex.Pattern;

public final class EditProfileClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 goes back, and every other value runs validation and save.
     */
    public final int action;
    public final EditProfileFragment fragment;

    public EditProfileClickListener(EditProfileFragment editProfileFragment, int action) {
        this.action = action;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        EditProfileFragment editProfileFragment = this.fragment;
        switch (action) {
            case 0: {
                // getActivity returns null while the fragment is not attached, so each lookup is
                // guarded and the click then does nothing.
                ComponentActivity activity = editProfileFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
            }
            default: {
                // The clicked view stays disabled once the update is sent. Only the
                // failed-validation path below turns a button back on, and that path uses
                // binding.saveButton.
                view.setEnabled(false);
                EditText nameEditText = editProfileFragment.getBinding().nameInputLayout.getEditText();
                Editable nameText;
                // A missing EditText or text yields null, and String.valueOf turns it into the
                // string "null". Trimming drops the surrounding spaces, so "  abc  " becomes
                // "abc".
                String name = String.valueOf(nameEditText != null && (nameText = nameEditText.getText()) != null ? kotlin.text.StringsKt.trim(nameText) : null);
                EditText emailEditText = editProfileFragment.getBinding().emailInputLayout.getEditText();
                Editable emailText;
                String email = String.valueOf(emailEditText != null && (emailText = emailEditText.getText()) != null ? kotlin.text.StringsKt.trim(emailText) : null);
                EditText cityEditText = editProfileFragment.getBinding().cityInputLayout.getEditText();
                Editable cityText;
                String city = String.valueOf(cityEditText != null && (cityText = cityEditText.getText()) != null ? kotlin.text.StringsKt.trim(cityText) : null);

                // Empty message means the form is valid
                String message;
                // The checks run in a fixed order and stop at the first failure. The name must be
                // non-blank and longer than 2 characters, so "ab" fails and "abc" passes. Then the
                // email must be non-blank, then it must match the pattern, and then the city must
                // be non-blank. The phone is never checked.
                if (!kotlin.text.StringsKt.isBlank(name) && name.length() > 2) {
                    if (kotlin.text.StringsKt.isBlank(email)) {
                        message = "Ju lutem, k\u00ebrkohet t\u00eb plot\u00ebsohet emaili!";
                    } else {
                        Pattern pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
                        if (!pattern.matcher(email).matches()) {
                            message = "Emaili nuk \u00ebsht\u00eb shkruar n\u00eb formatin e duhur!";
                        } else if (kotlin.text.StringsKt.isBlank(city)) {
                            message = "Ju lutem, k\u00ebrkohet t\u00eb plot\u00ebsohet qyteti!";
                        } else {
                            message = "";
                        }
                    }
                } else {
                    message = "Ju lutem, k\u00ebrkohet t\u00eb plot\u00ebsohet emri!";
                }
                boolean valid;
                // A non-empty message means a check failed. It is shown through DialogHelper, with
                // the fragment's context cast to ContextWrapper.
                if (message.length() > 0) {
                    DialogHelper.showMessage((ContextWrapper) editProfileFragment.getContext(), message);
                    valid = false;
                } else {
                    valid = true;
                }

                if (valid) {
                    // Fields are read again instead of reusing the validated values. Only the full
                    // name also passes through AppHelpers.capitalizeWords before sending.
                    EditText fullnameEditText = editProfileFragment.getBinding().nameInputLayout.getEditText();
                    Editable fullnameText;
                    String fullname = com.bumptech.glide.AppHelpers.capitalizeWords(String.valueOf(fullnameEditText != null && (fullnameText = fullnameEditText.getText()) != null ? kotlin.text.StringsKt.trim(fullnameText) : null));
                    EditText newEmailEditText = editProfileFragment.getBinding().emailInputLayout.getEditText();
                    Editable newEmailText;
                    String newEmail = String.valueOf(newEmailEditText != null && (newEmailText = newEmailEditText.getText()) != null ? kotlin.text.StringsKt.trim(newEmailText) : null);
                    EditText newCityEditText = editProfileFragment.getBinding().cityInputLayout.getEditText();
                    Editable newCityText;
                    String newCity = String.valueOf(newCityEditText != null && (newCityText = newCityEditText.getText()) != null ? kotlin.text.StringsKt.trim(newCityText) : null);
                    EditText phoneEditText = editProfileFragment.getBinding().phoneInputLayout.getEditText();
                    Editable phoneText;
                    String phone = String.valueOf(phoneEditText != null && (phoneText = phoneEditText.getText()) != null ? kotlin.text.StringsKt.trim(phoneText) : null);
                    // The keys are the field names handed to updateProfile. source is fixed to
                    // android, and phone_number can be empty because the phone was not validated.
                    Map map = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("fullname", fullname), new kotlin.Pair("email", newEmail),
                            new kotlin.Pair("phone_number", phone), new kotlin.Pair("city", newCity), new kotlin.Pair("source", "android"));
                    // Nothing in this listener re-enables the clicked view after a successful
                    // submit.
                    editProfileFragment.getViewModel().updateProfile(map);
                } else {
                    editProfileFragment.getBinding().saveButton.setEnabled(true);
                }
                return;
            }
        }
    }
}
