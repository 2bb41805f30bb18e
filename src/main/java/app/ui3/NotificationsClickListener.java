/*
 * Handles clicks on the notifications screen. Action 0 goes back, and any other action opens the
 * time-to-learn screen with the stored days, hour and minute. Navigation happens only when both
 * the general notification flag, which defaults to true when never saved, and the special flag are
 * on; otherwise the click is ignored.
 */
package app.ui3;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;

import app.catalog.AppSettings;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.NotificationsFragment;

public final class NotificationsClickListener implements View.OnClickListener {
    public final int action;
    public final NotificationsFragment fragment;

    public NotificationsClickListener(NotificationsFragment notificationsFragment, int action) {
        this.action = action;
        this.fragment = notificationsFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 0: {
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
            }
            default: {
                if (AppSettings.getPrefs().getBoolean("userNotification", true) && AppSettings.isSpecialUserNotification()) {
                    // selectedDays falls back to AppSettings.levelsJson when unset. A null result
                    // becomes an empty string because TimeToLearnFragmentArgs.fromBundle throws on
                    // a null selectedDays.
                    String string = AppSettings.getPrefs().getString("selectedDays", AppSettings.levelsJson);
                    String selectedDays = string == null ? "" : string;
                    int hourOfDay = AppSettings.getHourOfDay();
                    int minute = AppSettings.getMinuteOfDay();
                    // The three values are packed into NotificationsToTimeToLearnDirections and
                    // passed, together with this fragment, to AppHelpers.navigate.
                    com.bumptech.glide.AppHelpers.navigate(fragment, new NotificationsToTimeToLearnDirections(selectedDays, hourOfDay, minute));
                }
                return;
            }
        }
    }
}
