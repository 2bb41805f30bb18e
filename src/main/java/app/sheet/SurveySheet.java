/*
 * Collects a survey in a bottom sheet made of a source choice among four ShareTarget values, a yes
 * or no answer, a star rating and a text field. The answers live in the answeredYes, rating and
 * source fields, which SurveyClickListener writes on each tap and reads back on submit.
 * onViewCreated wires seven listeners with codes 0 to 6 and makes the sheet non-cancelable, so
 * back presses and outside taps cannot close it. updateSourceButtons and updateYesNoButtons redraw
 * the check icons from those fields, so a choice must be stored before they are called.
 */
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding2.AbstractFeedbackFormBinding;
import intrinsics.KotlinIntrinsics;
import app.tabbar.ActivityHolder;

import co.priveria.admin.autoshkolla.R;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SurveySheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_STYLE = 0;
    /**
     * Passed to SurveyClickListener on submit, which reaches the tab bar activity through it.
     */
    public final ActivityHolder tabHost;
    public AbstractFeedbackFormBinding binding;
    public BottomSheetBehavior behavior;
    /**
     * Has three states: null means not answered yet, TRUE means yes and FALSE means no; submit
     * rejects null.
     */
    public Boolean answeredYes;
    /**
     * Stays 0 until submit reads the rating bar, and 0 is treated as no rating.
     */
    public int rating;
    /**
     * Null until one of the four source rows is tapped, and submit rejects null.
     */
    public ShareTarget source;

    public SurveySheet(ActivityHolder tabHost) {
        this.tabHost = tabHost;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created for the bottom sheet theme to apply.
        this.setStyle(DEFAULT_STYLE, R.style.AppBottomSheetDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkParameterNotNull(inflater, "inflater");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Selector 6 is passed to the shared show listener, which is set only when a dialog
            // exists.
            BottomSheetShowListener listener = new BottomSheetShowListener(dialog, this, 6);
            dialog.setOnShowListener(listener);
        }

        // Inflated with attachToRoot false because the framework adds the returned view to the
        // container.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.fragment_bottom_sheet_survey, container, false);
        KotlinIntrinsics.checkExpressionNotNull(inflated, "inflate(...)");
        this.binding = (AbstractFeedbackFormBinding) inflated;
        ViewDataBinding createdBinding = this.binding;
        if (createdBinding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        } else {
            // Layout data observation is tied to the view lifecycle.
            createdBinding.setLifecycleOwner(this.getViewLifecycleOwner());
            ViewDataBinding rootBinding = this.binding;
            if (rootBinding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            } else {
                View root = rootBinding.getRoot();
                KotlinIntrinsics.checkExpressionNotNull(root, "getRoot(...)");
                return root;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Neither back presses nor taps outside the sheet close it, which keeps the user in the
        // form until it is dismissed from code.
        this.setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(false);
        }

        AbstractFeedbackFormBinding formBinding = this.binding;
        if (formBinding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        } else {
            SurveyClickListener submitListener = new SurveyClickListener(this, 0);
            // Code 0 is the validate-and-submit path in SurveyClickListener, attached here to the
            // view named closeButton.
            formBinding.closeButton.setOnClickListener(submitListener);
            formBinding = this.binding;
            if (formBinding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            } else {
                // Codes 1 to 4 pick the source in the order social media, driving school, friends,
                // other, and codes 5 and 6 below pick yes and no. These must stay in step with the
                // switch in SurveyClickListener.
                SurveyClickListener socialMediaListener = new SurveyClickListener(this, 1);
                formBinding.socialMediaLayout.setOnClickListener(socialMediaListener);
                formBinding = this.binding;
                if (formBinding == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                } else {
                    SurveyClickListener drivingSchoolListener = new SurveyClickListener(this, 2);
                    formBinding.drivingSchoolLayout.setOnClickListener(drivingSchoolListener);
                    formBinding = this.binding;
                    if (formBinding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    } else {
                        SurveyClickListener friendsListener = new SurveyClickListener(this, 3);
                        formBinding.friendsLayout.setOnClickListener(friendsListener);
                        formBinding = this.binding;
                        if (formBinding == null) {
                            KotlinIntrinsics.throwUninitialized("binding");
                            throw null;
                        } else {
                            SurveyClickListener otherListener = new SurveyClickListener(this, 4);
                            formBinding.otherLayout.setOnClickListener(otherListener);
                            formBinding = this.binding;
                            if (formBinding == null) {
                                KotlinIntrinsics.throwUninitialized("binding");
                                throw null;
                            } else {
                                SurveyClickListener yesListener = new SurveyClickListener(this, 5);
                                formBinding.yesLayout.setOnClickListener(yesListener);
                                formBinding = this.binding;
                                if (formBinding == null) {
                                    KotlinIntrinsics.throwUninitialized("binding");
                                    throw null;
                                } else {
                                    SurveyClickListener noListener = new SurveyClickListener(this, 6);
                                    formBinding.noLayout.setOnClickListener(noListener);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Redraws the four source check icons as a radio group. The row whose constant name matches
     * the current source gets the accent icon and the other three get the plain one, while a null
     * source leaves all four plain. For example, source FRIENDS turns only friendsCheck to the
     * accent icon.
     */
    public final void updateSourceButtons() {
        AbstractFeedbackFormBinding formBinding = this.binding;
        if (formBinding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        } else {
            ShareTarget current = this.source;
            // The match compares name() with a fixed string, so renaming a ShareTarget constant
            // means changing the string here too, or that row's icon never shows as checked.
            int icon = KotlinIntrinsics.areEqual(current != null ? current.name() : null, "SOCIAL_MEDIA") ? R.drawable.ic_checked_accent : R.drawable.ic_health_check;
            formBinding.socialMediaCheck.setBackgroundResource(icon);
            formBinding = this.binding;
            if (formBinding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            } else {
                current = this.source;
                icon = KotlinIntrinsics.areEqual(current != null ? current.name() : null, "OTHER") ? R.drawable.ic_checked_accent : R.drawable.ic_health_check;
                formBinding.otherCheck.setBackgroundResource(icon);
                formBinding = this.binding;
                if (formBinding == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                } else {
                    current = this.source;
                    icon = KotlinIntrinsics.areEqual(current != null ? current.name() : null, "FRIENDS") ? R.drawable.ic_checked_accent : R.drawable.ic_health_check;
                    formBinding.friendsCheck.setBackgroundResource(icon);
                    formBinding = this.binding;
                    if (formBinding == null) {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    } else {
                        current = this.source;
                        boolean drivingSchool = KotlinIntrinsics.areEqual(current != null ? current.name() : null, "DRIVING_SCHOOL");
                        if (drivingSchool) {
                            icon = R.drawable.ic_checked_accent;
                        } else {
                            icon = R.drawable.ic_health_check;
                        }

                        formBinding.drivingSchoolCheck.setBackgroundResource(icon);
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the text field and marks the yes or no check icon from answeredYes; with
     * null, both icons stay plain and the field is hidden.
     */
    public final void updateYesNoButtons() {
        AbstractFeedbackFormBinding formBinding = this.binding;
        if (formBinding == null) {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        } else {
            View textField = formBinding.textFieldName;
            KotlinIntrinsics.checkExpressionNotNull(textField, "textFieldName");
            Boolean answeredYes = this.answeredYes;
            // the text field is shown only after a "yes" answer
            boolean hidden = answeredYes == null || KotlinIntrinsics.areEqual(answeredYes, Boolean.FALSE);

            int visibility;
            if (hidden) {
                // 8 is View.GONE, so the hidden field takes no space, and the 0 below is
                // View.VISIBLE.
                visibility = 8;
            } else {
                visibility = 0;
            }

            textField.setVisibility(visibility);
            formBinding = this.binding;
            if (formBinding == null) {
                KotlinIntrinsics.throwUninitialized("binding");
                throw null;
            } else {
                int icon;
                // TRUE marks only yes and FALSE only no, so at most one of the two icons shows the
                // accent at a time.
                boolean yes = KotlinIntrinsics.areEqual(this.answeredYes, Boolean.TRUE);
                if (yes) {
                    icon = R.drawable.ic_checked_accent;
                } else {
                    icon = R.drawable.ic_health_check;
                }

                formBinding.yesCheck.setBackgroundResource(icon);
                AbstractFeedbackFormBinding noBinding = this.binding;
                if (noBinding == null) {
                    KotlinIntrinsics.throwUninitialized("binding");
                    throw null;
                } else {
                    boolean no = KotlinIntrinsics.areEqual(this.answeredYes, Boolean.FALSE);
                    if (no) {
                        icon = R.drawable.ic_checked_accent;
                    } else {
                        icon = R.drawable.ic_health_check;
                    }

                    noBinding.noCheck.setBackgroundResource(icon);
                }
            }
        }
    }
}
