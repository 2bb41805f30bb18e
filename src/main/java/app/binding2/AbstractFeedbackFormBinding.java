/*
 * Holds typed references to the feedback form's views: a close button, six option rows that each
 * pair a FrameLayout with a check ImageView, a rating star view and a text input. A subclass maps
 * the layout and passes every view in one constructor call. The fields are final, so they stay
 * fixed for the binding's life.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.idlestar.ratingstar.RatingStarView;

public abstract class AbstractFeedbackFormBinding extends ViewDataBinding {

    public final Button closeButton;
    /**
     * Option rows come in pairs: each FrameLayout field has a matching ImageView check field with
     * the same prefix, and the two are passed side by side in the constructor.
     */
    public final ImageView drivingSchoolCheck;
    public final FrameLayout drivingSchoolLayout;
    public final ImageView friendsCheck;
    public final FrameLayout friendsLayout;
    public final ImageView noCheck;
    public final FrameLayout noLayout;
    public final ImageView otherCheck;
    public final FrameLayout otherLayout;
    public final RatingStarView ratingStar;
    public final ImageView socialMediaCheck;
    public final FrameLayout socialMediaLayout;
    public final TextInputLayout textFieldName;
    public final ImageView yesCheck;
    public final FrameLayout yesLayout;
    public AbstractFeedbackFormBinding(Object _bindingComponent, View _root,
        Button closeButton, ImageView drivingSchoolCheck, FrameLayout drivingSchoolLayout,
        ImageView friendsCheck, FrameLayout friendsLayout, ImageView noCheck,
        FrameLayout noLayout, ImageView otherCheck, FrameLayout otherLayout,
        RatingStarView ratingStar, ImageView socialMediaCheck,
        FrameLayout socialMediaLayout, TextInputLayout textFieldName, ImageView yesCheck,
        FrameLayout yesLayout) {
        // A count of zero tells ViewDataBinding that no observable fields are tracked, so no field
        // listeners exist.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.drivingSchoolCheck = drivingSchoolCheck;
        this.drivingSchoolLayout = drivingSchoolLayout;
        this.friendsCheck = friendsCheck;
        this.friendsLayout = friendsLayout;
        this.noCheck = noCheck;
        this.noLayout = noLayout;
        this.otherCheck = otherCheck;
        this.otherLayout = otherLayout;
        this.ratingStar = ratingStar;
        this.socialMediaCheck = socialMediaCheck;
        this.socialMediaLayout = socialMediaLayout;
        this.textFieldName = textFieldName;
        this.yesCheck = yesCheck;
        this.yesLayout = yesLayout;
    }
}
