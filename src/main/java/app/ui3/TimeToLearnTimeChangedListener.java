/*
 * Copies each time picker change into the fragment's hour and minute fields, which the save click
 * in TimeToLearnClickListener later writes to preferences.
 */
package app.ui3;

import android.widget.TimePicker;

import co.priveria.admin.autoshkolla.architecture.fragments.profile.TimeToLearnFragment;

public final class TimeToLearnTimeChangedListener implements TimePicker.OnTimeChangedListener {
    public final TimeToLearnFragment fragment;

    public TimeToLearnTimeChangedListener(TimeToLearnFragment timeToLearnFragment) {
        this.fragment = timeToLearnFragment;
    }

    @Override
    public final void onTimeChanged(TimePicker timePicker, int hourOfDay, int minuteIndex) {
        TimeToLearnFragment timeToLearnFragment = this.fragment;
        // The hour is stored as given. The minute index maps 1, 2 and 3 to 15, 30 and 45, while 0
        // and any other value give 0, so a reported 20 would be stored as 0.
        timeToLearnFragment.hour = hourOfDay;
        // The picker offers minutes in quarter-hour steps, so the value is a step index
        timeToLearnFragment.minute = minuteIndex != 1 ? minuteIndex != 2 ? minuteIndex != 3 ? 0 : 45 : 30 : 15;
    }
}
