/*
 * Mirrors the bank page's load progress on the activity's progress bar and fades the bar out once
 * loading is complete.
 */
package app.binding;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import co.priveria.admin.autoshkolla.architecture.activities.mix.BankViewActivity;

import androidx.constraintlayout.helper.widget.DeferredAction;

public final class BankWebChromeClient extends WebChromeClient {
    public static final int zeroValue = 0;
    public final BankViewActivity activity;

    public BankWebChromeClient(BankViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        ProgressBar progressBar = this.activity.getBinding().progressBar;
        progressBar.setProgress(newProgress);
        // Only the exact value 100 starts the 200 ms fade to alpha 0, and the DeferredAction runs
        // after the fade ends.
        if (newProgress == 100) {
            progressBar.animate().alpha(0.0f).setDuration(200L).withEndAction(new DeferredAction(6, progressBar));
        }
    }
}
