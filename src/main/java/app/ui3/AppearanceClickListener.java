/*
 * Handles clicks on the appearance screen, choosing what to do from the action code fixed at
 * construction. Code 0 triggers the host activity's back navigation. Code 1, code 2 and any other
 * code each select one of three theme options: they show exactly one of three check views, write a
 * status line built from the fragment's title, save the option's label through AppSettings and
 * apply the matching AppCompat night mode. The fragment's binding is re-read before every access,
 * and a null binding at any step raises the uninitialized-property error for binding.
 */
package app.ui3;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatDelegate;

import app.binding2.SettingsBaseBinding;
import app.catalog.AppSettings;
import intrinsics.KotlinIntrinsics;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.AppearanceFragment;

public final class AppearanceClickListener implements View.OnClickListener {
    /**
     * Action code: 0 goes back, 1 selects the system option and 2 the light option. Every other
     * value, negative ones included, falls to the dark option.
     */
    public final int action;
    /**
     * Fragment whose views, title and host activity each click acts on. It is read at click time,
     * so it must still hold its binding when clicks arrive.
     */
    public final AppearanceFragment fragment;

    /**
     * The argument order is fragment first and action code second, the reverse of the field order.
     */
    public AppearanceClickListener(AppearanceFragment settings, int i) {
        this.action = i;
        this.fragment = settings;
    }

    /**
     * Dispatches on the action code. Each branch either returns or throws, so no case falls
     * through into the next.
     */
    @Override
    public final void onClick(View view) {
        int i = this.action;
        AppearanceFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                int stableVersion = AppearanceFragment.stableVersion;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                // With no host activity, such as after the fragment is detached, the click does
                // nothing.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        // Going through the dispatcher lets any registered back callbacks run
                        // before the default back handling.
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
            }
            case 1: {
                int stableVersion = AppearanceFragment.stableVersion;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                // System option: check1 is shown and check2 and check3 are hidden, so exactly one
                // mark is visible after the click.
                SettingsBaseBinding binding = fragment.binding;
                if (binding != null) {
                    View check1 = binding.check1;
                    KotlinIntrinsics.checkNotNullExpressionValue(check1, "check1");
                    check1.setVisibility(View.VISIBLE);
                    SettingsBaseBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        View check2 = binding2.check2;
                        KotlinIntrinsics.checkNotNullExpressionValue(check2, "check2");
                        check2.setVisibility(View.INVISIBLE);
                        SettingsBaseBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            View check3 = binding3.check3;
                            KotlinIntrinsics.checkNotNullExpressionValue(check3, "check3");
                            check3.setVisibility(View.INVISIBLE);
                            SettingsBaseBinding binding4 = fragment.binding;
                            if (binding4 != null) {
                                // The status line is the fragment title followed by a fixed suffix
                                // for this option; a null title would appear as the text null.
                                String status = fragment.title + " varësisht nga sistemi.";
                                binding4.statusText.setText(status);
                                SettingsBaseBinding binding5 = fragment.binding;
                                if (binding5 != null) {
                                    // The stored value is the text currently shown in the system
                                    // row, so the saved preference follows whatever that view
                                    // displays.
                                    AppSettings.setAppearance(binding5.systemValue.getText().toString());
                                    // -1 is MODE_NIGHT_FOLLOW_SYSTEM, so the device setting
                                    // decides. It is applied after the choice is saved, because
                                    // changing the night mode can recreate the activity.
                                    AppCompatDelegate.setDefaultNightMode(-1);
                                    return;
                                }
                                // Any null binding in this chain ends here or in one of the
                                // matching else branches, each reporting binding as uninitialized.
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                int stableVersion = AppearanceFragment.stableVersion;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                // Light option: only check2 stays visible, mirroring the system branch step for
                // step.
                SettingsBaseBinding binding = fragment.binding;
                if (binding != null) {
                    View check1 = binding.check1;
                    KotlinIntrinsics.checkNotNullExpressionValue(check1, "check1");
                    check1.setVisibility(View.INVISIBLE);
                    SettingsBaseBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        View check2 = binding2.check2;
                        KotlinIntrinsics.checkNotNullExpressionValue(check2, "check2");
                        check2.setVisibility(View.VISIBLE);
                        SettingsBaseBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            View check3 = binding3.check3;
                            KotlinIntrinsics.checkNotNullExpressionValue(check3, "check3");
                            check3.setVisibility(View.INVISIBLE);
                            SettingsBaseBinding binding4 = fragment.binding;
                            if (binding4 != null) {
                                String status = fragment.title + " në Light mode.";
                                binding4.statusText.setText(status);
                                SettingsBaseBinding binding5 = fragment.binding;
                                if (binding5 != null) {
                                    // The light row's label text is what gets saved, just as the
                                    // system row's is above.
                                    AppSettings.setAppearance(binding5.lightValue.getText().toString());
                                    // 1 is MODE_NIGHT_NO, which forces the light theme whatever
                                    // the device setting.
                                    AppCompatDelegate.setDefaultNightMode(1);
                                    return;
                                }
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Any action code other than 0, 1 or 2 lands here; for example, an instance built with
            // 3 selects the dark option.
            default: {
                int stableVersion = AppearanceFragment.stableVersion;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                SettingsBaseBinding binding = fragment.binding;
                if (binding != null) {
                    View check1 = binding.check1;
                    KotlinIntrinsics.checkNotNullExpressionValue(check1, "check1");
                    check1.setVisibility(View.INVISIBLE);
                    SettingsBaseBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        View check2 = binding2.check2;
                        KotlinIntrinsics.checkNotNullExpressionValue(check2, "check2");
                        check2.setVisibility(View.INVISIBLE);
                        SettingsBaseBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            View check3 = binding3.check3;
                            KotlinIntrinsics.checkNotNullExpressionValue(check3, "check3");
                            // Dark option: only check3 is shown.
                            check3.setVisibility(View.VISIBLE);
                            SettingsBaseBinding binding4 = fragment.binding;
                            if (binding4 != null) {
                                String status = fragment.title + " në Dark mode";
                                binding4.statusText.setText(status);
                                SettingsBaseBinding binding5 = fragment.binding;
                                if (binding5 != null) {
                                    AppSettings.setAppearance(binding5.darkValue.getText().toString());
                                    // 2 is MODE_NIGHT_YES, which forces the dark theme.
                                    AppCompatDelegate.setDefaultNightMode(2);
                                    return;
                                }
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
