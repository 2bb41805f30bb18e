/*
 * Saves notification switch changes to the app preferences and keeps the background reminder work
 * in step with them. Kind 0 stores the general flag, and when it is turned off it also unchecks
 * the binding's second switch. Kind 1 stores the special flag and then enqueues or cancels the
 * single reminder job named unique_work. Any other kind does nothing.
 */
package app.ui3;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.catalog.AppSettings;
import co.priveria.admin.autoshkolla.application.App;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.NotificationsFragment;
import co.priveria.admin.autoshkolla.utilities.helpers.ReminderWorker;
import com.google.android.material.chip.Chip;

/**
 * Kinds 0 and 1 expect a NotificationsFragment as target. No caller passes another kind.
 */
public final class NotificationsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Typed as Object and cast to NotificationsFragment inside each case, so any other type throws
     * ClassCastException on the first change.
     */
    public final Object target;

    public NotificationsCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0: {
                NotificationsFragment notificationsFragment = (NotificationsFragment) obj;
                AppSettings.getPrefs().edit().putBoolean("userNotification", isChecked).apply();
                if (!isChecked) {
                    // Only switching off cascades to the second switch; switching on leaves it as
                    // it is.
                    notificationsFragment.getBinding().secondSwitch.setChecked(false);
                }
                return;
            }
            case 1: {
                NotificationsFragment notificationsFragment = (NotificationsFragment) obj;
                AppSettings.getPrefs().edit().putBoolean("specialUserNotification", isChecked).apply();
                // The decision reads the flag back through AppSettings rather than using
                // isChecked.
                if (AppSettings.isSpecialUserNotification()) {
                    // REPLACE cancels any existing unique_work before the new one-time
                    // ReminderWorker request is enqueued, so turning the switch on twice leaves
                    // one job.
                    ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
                    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ReminderWorker.class).build();
                    Context context = notificationsFragment.getContext();
                    // With no context, because the fragment is detached, nothing is enqueued even
                    // though the preference is already saved.
                    if (context != null) {
                        WorkManager.getInstance(context).enqueueUniqueWork("unique_work", policy, request);
                    }
                } else {
                    // Cancelling uses the application context, so it does not depend on the
                    // fragment still having one.
                    WorkManager.getInstance(App.getInstance().getApplicationContext()).cancelUniqueWork("unique_work");
                }
                return;
            }
            default:
                return;
        }
    }
}
