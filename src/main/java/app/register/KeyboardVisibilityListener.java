/*
 * Layout listener that tracks whether the soft keyboard is shown on the registration screen
 * (variant 0, a RegisterActivity) or on the profile editor (any other variant, an
 * EditProfileFragment). On each global layout it compares the root view's height with the bottom
 * of the visible window frame. It stores the result in a boolean on the target: loading on the
 * activity, isScreenshotAllowed on the fragment. Only the change from open to closed does real
 * work, clearing focus from the city, email, name and phone inputs.
 */
package app.register;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import app.binding2.ActivityRegisterBinding;
import intrinsics.KotlinIntrinsics;

import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.EditProfileFragment;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int variant;
    /**
     * Cast to RegisterActivity or EditProfileFragment according to variant, so a target of the
     * other type throws ClassCastException.
     */
    public final Object target;

    public KeyboardVisibilityListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    // The keyboard counts as open while it hides more than 15% of the root view;
    // when it closes, the input fields lose focus.
    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.variant) {
            case 0:
                RegisterActivity activity = (RegisterActivity) this.target;
                int defaultValue = RegisterActivity.DEFAULT_VALUE;
                KotlinIntrinsics.checkNotNullParameter(activity, "this$0");
                // A new Rect per layout pass is filled with the visible window frame; only its
                // bottom edge is used.
                Rect rect = new Rect();
                ActivityRegisterBinding registerBinding = activity.binding;
                // The binding is read again before each use; a null binding at any step ends in
                // throwUninitializedPropertyAccessException, and the throw null after it keeps the
                // branch from returning normally.
                if (registerBinding != null) {
                    registerBinding.rootView.getWindowVisibleDisplayFrame(rect);
                    ActivityRegisterBinding registerBinding2 = activity.binding;
                    if (registerBinding2 != null) {
                        int height = registerBinding2.rootView.getRootView().getHeight();
                        // Example: a root height of 2000 and a visible bottom of 1400 leave 600
                        // hidden, which is above 2000 * 0.15 = 300, so the keyboard counts as
                        // open; a bottom of 1800 leaves 200 and counts as closed.
                        if (height - rect.bottom > height * 0.15d) {
                            // Only the change from closed to open sets the flag; further layouts
                            // while it stays open return at once.
                            if (!activity.loading) {
                                activity.loading = true;
                                return;
                            }
                            return;
                        } else if (activity.loading) {
                            activity.loading = false;
                            ActivityRegisterBinding registerBinding3 = activity.binding;
                            if (registerBinding3 != null) {
                                registerBinding3.cityLayout.clearFocus();
                                ActivityRegisterBinding registerBinding4 = activity.binding;
                                if (registerBinding4 != null) {
                                    registerBinding4.emailLayout.clearFocus();
                                    ActivityRegisterBinding registerBinding5 = activity.binding;
                                    if (registerBinding5 != null) {
                                        registerBinding5.nameLayout.clearFocus();
                                        ActivityRegisterBinding registerBinding6 = activity.binding;
                                        if (registerBinding6 != null) {
                                            registerBinding6.phoneLayout.clearFocus();
                                            return;
                                        }
                                    }
                                }
                            }
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            return;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                EditProfileFragment fragment = (EditProfileFragment) this.target;
                int defaultZero = EditProfileFragment.DEFAULT_ZERO;
                KotlinIntrinsics.checkNotNullParameter(fragment, "this$0");
                Rect rect2 = new Rect();
                fragment.getBinding().parent.getWindowVisibleDisplayFrame(rect2);
                int height2 = fragment.getBinding().parent.getRootView().getHeight();
                // Same test as the activity branch, measured on the binding's parent view.
                if (height2 - rect2.bottom > height2 * 0.15d) {
                    if (!fragment.isScreenshotAllowed) {
                        fragment.isScreenshotAllowed = true;
                        return;
                    }
                    return;
                } else if (fragment.isScreenshotAllowed) {
                    fragment.isScreenshotAllowed = false;
                    fragment.getBinding().cityInputLayout.clearFocus();
                    fragment.getBinding().emailInputLayout.clearFocus();
                    fragment.getBinding().nameInputLayout.clearFocus();
                    fragment.getBinding().phoneInputLayout.clearFocus();
                    return;
                } else {
                    return;
                }
        }
    }
}
