/*
 * Drives the WebView that shows the bank's payment page for BankViewActivity. Each request is
 * checked for a URL that contains "autoshkolla" and whose last path segment reports the payment
 * result. A match posts the matching payment event to the activity and then either finishes it or,
 * for a decline, posts a UI action. An SSL error shows a dialog that cannot be cancelled, whose OK
 * button goes through ConfirmDialogClickListener action 0: it cancels the handler, posts
 * PAYMENT_CANCELLED and finishes the activity.
 */
package app.binding;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.helper.widget.DeferredAction;

import app.catalog.EventType;
import kotlin.text.StringsKt;

import co.priveria.admin.autoshkolla.R;
import co.priveria.admin.autoshkolla.architecture.activities.mix.BankViewActivity;

public final class BankWebViewClient extends WebViewClient {
    public static final int zeroValue = 0;
    public final BankViewActivity activity;

    public BankWebViewClient(BankViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The title is set again after every finished page load, not only after the first one.
        this.activity.getBinding().titleView.setText("Autoshkolla PREMIUM");
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        BankViewActivity activity=this.activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
        // A null error maps to -1, so it falls through to the generic text.
        int primaryError = error != null ? error.getPrimaryError() : -1;
        // The codes follow SslError: 0 is not yet valid, 1 is expired, 2 is a hostname mismatch, 3
        // is untrusted and 4 is an invalid date; any other code, such as 5 or -1, gets
        // "Certificate error.".
        String str = primaryError == 3 ? "\u00c7ertifikata nuk \u00ebsht\u00eb e besueshme." : primaryError == 1 ? "\u00c7ertifikata ka skaduar." : primaryError == 2 ? "\u00c7ertifikata nuk p\u00ebrshtatet." : primaryError == 0 ? "\u00c7ertifikata nuk \u00ebsht\u00eb valide ende." : primaryError == 4 ? "\u00c7ertifikata nuk \u00ebsht\u00eb valide." : "Certificate error.";
        AlertDialog create = builder.create();
        create.setTitle("Error: SSL \u00c7ertifikata");
        create.setMessage(str);
        // The dialog cannot be cancelled, so back presses and outside taps do not dismiss it; OK
        // is the only way out, and it ends the payment.
        create.setCancelable(false);

        create.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new ConfirmDialogClickListener(0, handler, activity));
            // Showing a dialog on a finishing activity can throw, so the dialog is skipped in that
            // case, and any other failure from show() is only logged.
            if (activity != null && !activity.isFinishing()) {
                try {
                    create.show();
                } catch (Exception e2) {
                    Log.e("Dialog", String.valueOf(e2.getLocalizedMessage()));
                }
            }

    }

    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String str;
        String uri;
        boolean z;
        Uri url;
        Log.d("LoadURL", "Url to load: " + (request != null ? request.getUrl() : null));
        // The match is case-sensitive and runs over the whole URL text, so "autoshkolla" anywhere
        // in the URL qualifies.
        if (request == null || (url = request.getUrl()) == null || (uri = url.toString()) == null || !StringsKt.contains(uri, "autoshkolla", false)) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            Uri url2 = request.getUrl();
            if (url2 != null) {
                str = url2.getLastPathSegment();
            } else {
                str = null;
            }
            // The last path segment of the callback URL carries the payment result
            if (str != null) {
                // Each hash branch is confirmed with equals: 568196142 goes with "declined",
                // 476588369 with "cancelled" and -1402931637 with "completed". Any other segment
                // falls through unchanged.
                int hashCode = str.hashCode();
                if (hashCode != -1402931637) {
                    if (hashCode != 476588369) {
                        if (hashCode == 568196142 && str.equals("declined")) {
                            BankViewActivity bankViewActivity = this.activity;
                            BankViewActivity.postProductEvent(bankViewActivity, EventType.PAYMENT_DECLINED);
                            // WebView calls shouldInterceptRequest off the UI thread, so the UI
                            // change for a decline is posted with runOnUiThread.
                            bankViewActivity.runOnUiThread(new DeferredAction(7, bankViewActivity));
                            return super.shouldInterceptRequest(view, request);
                        }
                    } else if (str.equals("cancelled")) {
                        BankViewActivity bankViewActivity2 = this.activity;
                        BankViewActivity.postProductEvent(bankViewActivity2, EventType.PAYMENT_CANCELLED);
                        bankViewActivity2.finish();
                        return super.shouldInterceptRequest(view, request);
                    }
                } else if (str.equals("completed")) {
                    BankViewActivity bankViewActivity3 = this.activity;
                    BankViewActivity.postProductEvent(bankViewActivity3, EventType.PAYMENT_COMPLETED);
                    bankViewActivity3.finish();
                    return super.shouldInterceptRequest(view, request);
                }
            }
        }
        // Every branch returns the default response, so the callback page still loads; detecting
        // the result only adds side effects.
        return super.shouldInterceptRequest(view, request);
    }

    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url;
        if (webView != null) {
            if (webResourceRequest != null) {
                url = webResourceRequest.getUrl();
            } else {
                url = null;
            }
            // Every navigation is loaded again into this same WebView, which keeps the bank flow
            // inside the app.
            webView.loadUrl(String.valueOf(url));
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }
}
