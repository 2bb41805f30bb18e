/*
 * Stores each change of the vibration switch in the app preferences under the key vibration,
 * written with apply.
 */
package app.ui3;

import android.widget.CompoundButton;

import app.catalog.AppSettings;

public final class VibrationCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppSettings.getPrefs().edit().putBoolean("vibration", isChecked).apply();
    }
}
