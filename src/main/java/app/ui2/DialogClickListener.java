/*
 * One dialog button listener whose behaviour is chosen by kind. Kinds 0 and 1 close the dialog and
 * then run the Function0 held in payload, while any other kind treats payload as an
 * SslErrorHandler and cancels it.
 */
package app.ui2;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import app.binding.BankWebViewClient;

import kotlin.jvm.functions.Function0;

import intrinsics.KotlinIntrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object payload;

    /**
     * payload must have the type its kind expects, or the cast in onClick throws
     * ClassCastException.
     */
    public DialogClickListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                Function0 completion = (Function0) payload;
                KotlinIntrinsics.checkParameterNotNull(completion, "$completion");
                // Dismissing first means the completion runs after the dialog is closed; a null
                // dialog just skips the dismiss.
                if (dialog != null) {
                    dialog.dismiss();
                }
                completion.invoke();
                return;
            }
            case 1: {
                Function0 completion = (Function0) payload;
                KotlinIntrinsics.checkParameterNotNull(completion, "$completion");
                if (dialog != null) {
                    dialog.dismiss();
                }
                completion.invoke();
                return;
            }
            default: {
                // The user answered the SSL error dialog; the load does not go ahead.
                SslErrorHandler handler = (SslErrorHandler) payload;
                int i = BankWebViewClient.zeroValue;
                // A null handler is ignored.
                if (handler != null) {
                    handler.cancel();
                }
            }
        }
    }
}
