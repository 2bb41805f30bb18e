/*
 * Swaps its text with a two-phase vertical animation of HALF_DURATION each. The old text slides up
 * by half the view's height while fading, then the new text jumps below and slides back into place
 * while fading in.
 */
package co.priveria.admin.autoshkolla.utilities.helpers.evaporate;

import android.content.Context;
import android.util.AttributeSet;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose new value replaces the old one with a short animation: the old text rises
 * and fades out, the new one rises into place.
 */
public class EvaporateTextView extends AppCompatTextView {
    private static final long HALF_DURATION = 150L;

    public EvaporateTextView(Context context) {
        super(context);
    }

    public EvaporateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EvaporateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows value; an unchanged value is left as it is. */
    public void setValue(CharSequence value) {
        if (TextUtils.equals(getText(), value)) {
            return;
        }
        // Half the current height; before layout this is 0, and the change is only a fade.
        float distance = getHeight() / 2f;
        // Cancelling the running animation also drops its pending end action, so a quick second
        // call wins and the skipped value is never shown.
        animate().cancel();
        // The text is swapped only once the view is invisible; until then getText still returns
        // the old value.
        animate().alpha(0f).translationY(-distance).setDuration(HALF_DURATION).withEndAction(() -> {
            setText(value);
            // Starts below the rest position, mirroring the upward exit.
            setTranslationY(distance);
            animate().alpha(1f).translationY(0f).setDuration(HALF_DURATION);
        });
    }
}
