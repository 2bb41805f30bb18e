/*
 * Handles the two buttons of the time-to-learn screen. Action 0 just goes back. Any other action
 * saves the fragment's chosen days, hour and minute to the preferences and then goes back.
 * selectedDays is the key NotificationsClickListener reads when it opens this screen again.
 */
package app.ui3;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.catalog.AppSettings;
import co.priveria.admin.autoshkolla.architecture.fragments.profile.TimeToLearnFragment;

import java.util.ArrayList;

public final class TimeToLearnClickListener implements View.OnClickListener {
    public final int action;
    public final TimeToLearnFragment fragment;

    public TimeToLearnClickListener(TimeToLearnFragment timeToLearnFragment, int action) {
        this.action = action;
        this.fragment = timeToLearnFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TimeToLearnFragment timeToLearnFragment = this.fragment;
        switch (action) {
            case 0: {
                ComponentActivity activity = timeToLearnFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
            }
            default: {
                // lastDayOfNotification is reset to 0 before the new schedule is stored.
                AppSettings.getPrefs().edit().putInt("lastDayOfNotification", 0).apply();
                ArrayList selectedDays = timeToLearnFragment.selectedDays;
                // Gson turns the fragment's selectedDays list into a JSON string, which is stored
                // under selectedDays.
                String json = new com.google.gson.Gson().toJson(selectedDays, ArrayList.class);
                AppSettings.getPrefs().edit().putString("selectedDays", json).apply();
                // Hour and minute are whatever the fragment holds. TimeToLearnTimeChangedListener
                // stores an hour and a quarter-hour minute value there.
                int hourOfDay = timeToLearnFragment.hour;
                AppSettings.getPrefs().edit().putInt("hourOfDay", hourOfDay).apply();
                int minute = timeToLearnFragment.minute;
                AppSettings.getPrefs().edit().putInt("minuteOfDay", minute).apply();
                // Going back comes after all the writes. apply updates the in-memory preferences
                // at once, so the previous screen reads the new values.
                ComponentActivity activity = timeToLearnFragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return;
            }
        }
    }
}
