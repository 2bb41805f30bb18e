/*
 * An abstract binding base for the start screen. A generated subclass passes in views it has
 * already found, and each is stored once in a final field. The binding observes no fields.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the start screen (fragment_start): the next button, the loader, the status text and
 * the terms and privacy links.
 */
public abstract class AbstractOnboardingBinding extends ViewDataBinding {
    public final Button buttonNext;
    public final ProgressBar loader;
    /** privacy_text_view: opens the privacy page. */
    public final TextView buttonAccept;
    public final LinearLayout termsLayout;
    /** terms_text_view: opens the terms page. */
    public final TextView buttonDecline;
    public final TextView messageText;

    /**
     * buttonAccept, then termsLayout, then buttonDecline: the two links are both TextViews, so
     * swapped arguments would compile and silently exchange them.
     */
    public AbstractOnboardingBinding(Object bindingComponent, View root, Button buttonNext,
            ProgressBar loader, TextView buttonAccept, LinearLayout termsLayout,
            TextView buttonDecline, TextView messageText) {
        // The 0 means the binding observes no fields.
        super(bindingComponent, root, 0);
        this.buttonNext = buttonNext;
        this.loader = loader;
        this.buttonAccept = buttonAccept;
        this.termsLayout = termsLayout;
        this.buttonDecline = buttonDecline;
        this.messageText = messageText;
    }
}
