/*
 * Click handler for the registration screen. Variant 0 finishes the activity; any other variant
 * reads the trimmed name, email and city, checks them in that order and shows the first error
 * through DialogHelper.showMessage. When all checks pass, it puts the submit button into its
 * loading state and reads the fields again together with the phone. It then passes a five-entry
 * map to the activity's view model through updateProfile.
 */
package app.register;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.binding2.ActivityRegisterBinding;
import app.dialog.DialogHelper;
import intrinsics.KotlinIntrinsics;
import kotlin.text.StringsKt;

import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity;
import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.EditProfileViewModel;

import com.google.android.material.button.MaterialButton;

import kotlin.collections.MapsKt;

import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;

public final class RegisterClickListener implements View.OnClickListener {
    /** 0 closes the screen, any other value validates the form and registers. */
    public final int variant;
    /**
     * Owner of the binding and the view model; every binding read below checks it for null and
     * throws if it is not yet set.
     */
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches check activity for null before use, so a null activity throws on any
        // click.
        int variant = this.variant;
        RegisterActivity activity = this.activity;
        switch (variant) {
            case 0: {
                int defaultValue = RegisterActivity.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // Closes the screen without reading or validating the form.
                activity.finish();
                return;
            }
            default: {
                int defaultValue = RegisterActivity.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                ActivityRegisterBinding registerBinding = activity.binding;
                // Declared up front for the phone read later; it stays null when the phone field
                // has no EditText or no text.
                CharSequence phoneText = null;
                if (registerBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText = registerBinding.nameLayout.getEditText();
                Editable text;
                CharSequence nameText;
                if (editText != null && (text = editText.getText()) != null) {
                    nameText = StringsKt.trim(text);
                } else {
                    nameText = null;
                }
                // String.valueOf on a null CharSequence gives the four-letter string "null", not
                // "", so a layout without an EditText yields "null" here, and that value passes
                // the blank and length checks.
                String name = String.valueOf(nameText);
                ActivityRegisterBinding registerBinding2 = activity.binding;
                if (registerBinding2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText2 = registerBinding2.emailLayout.getEditText();
                Editable text2;
                CharSequence emailText;
                if (editText2 != null && (text2 = editText2.getText()) != null) {
                    emailText = StringsKt.trim(text2);
                } else {
                    emailText = null;
                }
                String email = String.valueOf(emailText);
                ActivityRegisterBinding registerBinding3 = activity.binding;
                if (registerBinding3 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText3 = registerBinding3.cityLayout.getEditText();
                Editable text3;
                CharSequence cityText;
                if (editText3 != null && (text3 = editText3.getText()) != null) {
                    cityText = StringsKt.trim(text3);
                } else {
                    cityText = null;
                }
                String city = String.valueOf(cityText);
                String error;
                // Name must be non-blank and longer than two characters after trimming: "Al"
                // fails, "Ana" passes. Each later check runs only if the earlier ones pass, so
                // only the first problem is reported.
                if (!StringsKt.isBlank(name) && name.length() > 2) {
                    if (StringsKt.isBlank(email)) {
                        error = "Ju lutem, k\u00ebrkohet t\u00eb plot\u00ebsohet emaili!";
                    } else {
                        Pattern pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}");
                        KotlinIntrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                        if (!pattern.matcher(email).matches()) {
                            error = "Emaili nuk \u00ebsht\u00eb shkruar n\u00eb formatin e duhur!";
                        } else if (StringsKt.isBlank(city)) {
                            error = "Ju lutem, k\u00ebrkohet t\u00eb plot\u00ebsohet qyteti!";
                        } else {
                            // An empty error string is the only signal that every check passed;
                            // the phone number is not validated.
                            error = "";
                        }
                    }
                } else {
                    error = "Ju lutem, k\u00ebrkohet t\u00eb plot\u00ebsohet emri!";
                }
                boolean valid;
                // On failure the dialog is the only feedback; no request is made and the button is
                // left unchanged.
                if (error.length() > 0) {
                    DialogHelper.showMessage(activity, error);
                    valid = false;
                } else {
                    valid = true;
                }
                if (valid) {
                    ActivityRegisterBinding registerBinding4 = activity.binding;
                    if (registerBinding4 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MaterialButton buttonRegister = registerBinding4.submitButton;
                    KotlinIntrinsics.checkNotNullExpressionValue(buttonRegister, "buttonRegister");
                    // The button enters its loading state before the request; nothing in this
                    // listener clears it again.
                    activity.setButtonLoading(buttonRegister, true);
                    ActivityRegisterBinding registerBinding5 = activity.binding;
                    if (registerBinding5 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The fields are read from the views a second time instead of reusing the
                    // validated strings, so the values sent are whatever the inputs hold at this
                    // moment.
                    EditText editText4 = registerBinding5.nameLayout.getEditText();
                    Editable text4;
                    CharSequence fullnameText;
                    if (editText4 != null && (text4 = editText4.getText()) != null) {
                        fullnameText = StringsKt.trim(text4);
                    } else {
                        fullnameText = null;
                    }
                    String fullname = com.bumptech.glide.AppHelpers.capitalizeWords(String.valueOf(fullnameText));
                    ActivityRegisterBinding registerBinding6 = activity.binding;
                    if (registerBinding6 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText editText5 = registerBinding6.emailLayout.getEditText();
                    Editable text5;
                    CharSequence emailText2;
                    if (editText5 != null && (text5 = editText5.getText()) != null) {
                        emailText2 = StringsKt.trim(text5);
                    } else {
                        emailText2 = null;
                    }
                    String email2 = String.valueOf(emailText2);
                    ActivityRegisterBinding registerBinding7 = activity.binding;
                    if (registerBinding7 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText editText6 = registerBinding7.cityLayout.getEditText();
                    Editable text6;
                    CharSequence cityText2;
                    if (editText6 != null && (text6 = editText6.getText()) != null) {
                        cityText2 = StringsKt.trim(text6);
                    } else {
                        cityText2 = null;
                    }
                    String city2 = String.valueOf(cityText2);
                    ActivityRegisterBinding registerBinding8 = activity.binding;
                    if (registerBinding8 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText editText7 = registerBinding8.phoneLayout.getEditText();
                    if (editText7 != null) {
                        Editable text7 = editText7.getText();
                        if (text7 != null) {
                            phoneText = StringsKt.trim(text7);
                        }
                    }
                    // Phone is only trimmed; an empty field sends "", and a missing EditText sends
                    // "null".
                    String phone = String.valueOf(phoneText);
                    // The payload always carries these five keys, and "source" is always
                    // "android". The fullname value has gone through the extra
                    // AppHelpers.capitalizeWords step, unlike the validated name.
                    Map map = MapsKt.mapOf(new Pair("fullname", fullname), new Pair("email", email2), new Pair("phone_number", phone),
                            new Pair("city", city2), new Pair("source", "android"));
                    // The request and any reply are handled by the view model; this listener
                    // returns right after handing over the map.
                    activity.getViewModel().updateProfile(map);
                }
                return;
            }
        }
    }
}
