/*
 * Describes the navigation action from the notifications screen to the time-to-learn screen and
 * carries its three arguments. The constructor fills a map with selectedDays, hourOfDay and
 * minute, and the getters read them back. getArguments copies the keys that are present into a
 * Bundle. equals, hashCode and toString are built from the same three values, and hashCode and
 * toString also use the action id.
 */
package app.ui3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import co.priveria.admin.autoshkolla.R;

import java.util.HashMap;

public final class NotificationsToTimeToLearnDirections implements NavDirections {
    /**
     * The keys double as the Bundle keys. The constructor sets all three, so the int getters can
     * unbox the values directly.
     */
    public final HashMap arguments = new HashMap();

    public NotificationsToTimeToLearnDirections(String selectedDays, int hourOfDay, int minute) {
        this.arguments.put("selectedDays", selectedDays);
        this.arguments.put("hourOfDay", Integer.valueOf(hourOfDay));
        this.arguments.put("minute", Integer.valueOf(minute));
    }

    public int getHourOfDay() {
        return ((Integer) this.arguments.get("hourOfDay")).intValue();
    }

    public int getMinute() {
        return ((Integer) this.arguments.get("minute")).intValue();
    }

    public String getSelectedDays() {
        return (String) this.arguments.get("selectedDays");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NotificationsToTimeToLearnDirections notificationsToTimeToLearnDirections = (NotificationsToTimeToLearnDirections) obj;
        // For each argument, presence of the key is compared first and then the value.
        // selectedDays may be null, since the constructor does not check it.
        if (this.arguments.containsKey("selectedDays") != notificationsToTimeToLearnDirections.arguments.containsKey("selectedDays")) {
            return false;
        }
        if (getSelectedDays() != null) {
            if (!getSelectedDays().equals(notificationsToTimeToLearnDirections.getSelectedDays())) {
                return false;
            }
        } else if (notificationsToTimeToLearnDirections.getSelectedDays() != null) {
            return false;
        }
        // Hour and minute compare as ints. For example, 9 and 15 matches 9 and 15 but differs from
        // 9 and 30 at getMinute.
        if (this.arguments.containsKey("hourOfDay") != notificationsToTimeToLearnDirections.arguments.containsKey("hourOfDay") || getHourOfDay() != notificationsToTimeToLearnDirections.getHourOfDay() || this.arguments.containsKey("minute") != notificationsToTimeToLearnDirections.arguments.containsKey("minute") || getMinute() != notificationsToTimeToLearnDirections.getMinute()) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_notificationsFragment_to_timeToLearnFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        // Only keys present in the map go into the Bundle that the navigation library hands to the
        // destination, and TimeToLearnFragmentArgs.fromBundle requires all three.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("selectedDays")) {
            bundle.putString("selectedDays", (String) this.arguments.get("selectedDays"));
        }
        if (this.arguments.containsKey("hourOfDay")) {
            bundle.putInt("hourOfDay", ((Integer) this.arguments.get("hourOfDay")).intValue());
        }
        if (this.arguments.containsKey("minute")) {
            bundle.putInt("minute", ((Integer) this.arguments.get("minute")).intValue());
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        // Folds the values with multiplier 31, starting from the selectedDays hash plus 31, and
        // adds the action id last. A null selectedDays with hour 9 and minute 15 gives
        // ((31*31+9)*31+15)*31, which is 932635 plus the action id.
        return (((((((getSelectedDays() != null ? getSelectedDays().hashCode() : 0) + 31) * 31) + getHourOfDay()) * 31) + getMinute()) * 31) + R.id.action_notificationsFragment_to_timeToLearnFragment;
    }

    @Override
    public String toString() {
        return "ActionNotificationsFragmentToTimeToLearnFragment(actionId=" + R.id.action_notificationsFragment_to_timeToLearnFragment + "){selectedDays=" + getSelectedDays() + ", hourOfDay=" + getHourOfDay() + ", minute=" + getMinute() + "}";
    }
}
