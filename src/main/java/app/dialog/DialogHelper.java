/*
 * Builds and shows the app's alert dialogs and toasts, and adds a few small helpers: mm:ss
 * formatting, random ids and a wrong-answer vibration. The create methods only build dialogs. show
 * and showMessage display them and record the shown one in the static current field, and dismiss
 * closes and forgets that one. All methods are static and the class cannot be instantiated.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.Toast;

import java.util.Locale;
import java.util.UUID;

import app.catalog.AppSettings;
import co.priveria.admin.autoshkolla.application.App;
import kotlin.jvm.functions.Function0;

/**
 * Dialogs, toasts and small helpers shared by the screens. The dialog shown last is kept so that
 * dismiss() can close it.
 */
public final class DialogHelper {
    /**
     * Only the dialog shown last is tracked. An earlier dialog still on screen is left to its own
     * buttons.
     */
    private static AlertDialog current;

    private DialogHelper() {
    }

    /** An information dialog with one button that closes it. */
    public static AlertDialog createDialog(Context context, String title, String message) {
        // A null listener still closes the dialog on tap, since AlertDialog buttons dismiss it by
        // default.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton("Në rregull", null).create();
    }

    /** A confirmation dialog: the negative button only closes it, the positive one runs action. */
    public static AlertDialog createDialog(Context context, String title, String message, String negative, String positive, Function0 action) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNegativeButton(negative, null)
                .setPositiveButton(positive, (dialog, which) -> action.invoke()).create();
    }

    /**
     * The same dialog as the six-argument createDialog; this and the two methods below are other
     * names for that same call.
     */
    public static AlertDialog createConfirmDialog(Context context, String title, String message, String negative, String positive, Function0 action) {
        return createDialog(context, title, message, negative, positive, action);
    }

    public static AlertDialog createConfirmationDialog(Context context, String title, String message, String negative, String positive, Function0 action) {
        return createDialog(context, title, message, negative, positive, action);
    }

    public static AlertDialog buildConfirmDialog(Context context, String title, String message, String negative, String positive, Function0 action) {
        return createDialog(context, title, message, negative, positive, action);
    }

    /** Shows the dialog unless the activity is gone or finishing. */
    public static void show(Activity activity, AlertDialog dialog) {
        // A null or finishing activity gets no dialog, and current then keeps whatever it held
        // before.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // current is recorded before showing, so dismiss can reach this dialog as soon as it is on
        // screen.
        current = dialog;
        dialog.show();
    }

    public static void showDialog(Activity activity, AlertDialog dialog) {
        show(activity, dialog);
    }

    public static void showMessage(Context context, String message) {
        if (context == null) {
            return;
        }
        AlertDialog dialog = createDialog(context, null, message);
        // Only an activity gets the finishing check; any other context shows the dialog directly.
        if (context instanceof Activity) {
            show((Activity) context, dialog);
        } else {
            current = dialog;
            dialog.show();
        }
    }

    public static void showToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void dismiss() {
        // A dialog that was already closed by its own button is skipped.
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        // Cleared in every case, so a second dismiss call does nothing.
        current = null;
    }

    /** Seconds as "mm:ss". */
    public static String formatDuration(int seconds) {
        // Minutes are not wrapped into hours: 125 gives "02:05" and 3725 gives "62:05".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** A new random id for a locally created row. */
    public static String newId() {
        // Each call gives a new random UUID in its 36-character text form.
        return UUID.randomUUID().toString();
    }

    public static String generateId() {
        return newId();
    }

    /** Two short buzzes for a wrong answer, when vibrations are on. */
    public static void showWrongAnswer() {
        // When vibrations are turned off in the settings, nothing happens.
        if (!AppSettings.isVibration()) {
            return;
        }
        Vibrator vibrator = (Vibrator) App.getInstance().getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null) {
            return;
        }
        // Wait 0 ms, buzz 100 ms, pause 100 ms, buzz 100 ms; the -1 passed below means the pattern
        // plays once.
        long[] pattern = {0L, 100L, 100L, 100L};
        // VibrationEffect exists only from API 26; older devices use the array-based vibrate call.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
        } else {
            vibrator.vibrate(pattern, -1);
        }
    }
}
