/*
 * Wraps a ResultListener so that each result first dismisses the redeem dialog, then passes the
 * message on to the wrapped listener when one was given.
 */
package app.redeem;

public final class DismissingListener implements ResultListener {

    public final RedeemGiftCardDialog dialog;
    public final ResultListener listener;

    public DismissingListener(RedeemGiftCardDialog dialog, ResultListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onResult(String message) {
        // Dismissal happens before forwarding, so the wrapped listener runs after the dialog has
        // been asked to close.
        dialog.dismiss();

        if (listener != null) {
            listener.onResult(message);
        }
    }
}
