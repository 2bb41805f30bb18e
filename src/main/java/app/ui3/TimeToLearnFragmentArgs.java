/*
 * Reads and holds the three arguments of the time-to-learn screen: a selectedDays string, an
 * hourOfDay and a minute. fromBundle checks the keys in that order. It throws
 * IllegalArgumentException for the first missing key, or when selectedDays is null. The getters
 * unbox from the shared map, and equals, hashCode and toString use the same three values.
 */
package app.ui3;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class TimeToLearnFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static TimeToLearnFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TimeToLearnFragmentArgs timeToLearnFragmentArgs = new TimeToLearnFragmentArgs();
        bundle.setClassLoader(TimeToLearnFragmentArgs.class.getClassLoader());
        // The nested checks stop at the first problem. A bundle with selectedDays and minute but
        // no hourOfDay throws for hourOfDay and never looks at minute.
        if (bundle.containsKey("selectedDays")) {
            String string = bundle.getString("selectedDays");
            if (string != null) {
                timeToLearnFragmentArgs.arguments.put("selectedDays", string);
                if (bundle.containsKey("hourOfDay")) {
                    // Presence was checked just before, so getInt's default of 0 for an absent key
                    // is never what gets stored.
                    timeToLearnFragmentArgs.arguments.put("hourOfDay", Integer.valueOf(bundle.getInt("hourOfDay")));
                    if (bundle.containsKey("minute")) {
                        timeToLearnFragmentArgs.arguments.put("minute", Integer.valueOf(bundle.getInt("minute")));
                        return timeToLearnFragmentArgs;
                    }
                    throw new IllegalArgumentException("Required argument \"minute\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Required argument \"hourOfDay\" is missing and does not have an android:defaultValue");
            }
            // An empty string passes and only null is refused, which is why
            // NotificationsClickListener replaces null with an empty string.
            throw new IllegalArgumentException("Argument \"selectedDays\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"selectedDays\" is missing and does not have an android:defaultValue");
    }

    public int getHourOfDay() {
        return ((Integer) this.arguments.get("hourOfDay")).intValue();
    }

    public int getMinute() {
        return ((Integer) this.arguments.get("minute")).intValue();
    }

    /**
     * fromBundle refuses a null selectedDays, so an instance built by it never returns null here.
     */
    @NonNull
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
        TimeToLearnFragmentArgs timeToLearnFragmentArgs = (TimeToLearnFragmentArgs) obj;
        if (this.arguments.containsKey("selectedDays") != timeToLearnFragmentArgs.arguments.containsKey("selectedDays")) {
            return false;
        }
        if (getSelectedDays() != null) {
            if (!getSelectedDays().equals(timeToLearnFragmentArgs.getSelectedDays())) {
                return false;
            }
        } else if (timeToLearnFragmentArgs.getSelectedDays() != null) {
            return false;
        }
        if (this.arguments.containsKey("hourOfDay") != timeToLearnFragmentArgs.arguments.containsKey("hourOfDay") || getHourOfDay() != timeToLearnFragmentArgs.getHourOfDay() || this.arguments.containsKey("minute") != timeToLearnFragmentArgs.arguments.containsKey("minute") || getMinute() != timeToLearnFragmentArgs.getMinute()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Leaves out the action id that the directions hash adds. An empty selectedDays (hash 0)
        // with hour 9 and minute 15 gives ((0+31)*31+9)*31+15, which is 30085.
        return (((((getSelectedDays() != null ? getSelectedDays().hashCode() : 0) + 31) * 31) + getHourOfDay()) * 31) + getMinute();
    }

    @Override
    public String toString() {
        return "TimeToLearnFragmentArgs{selectedDays=" + getSelectedDays() + ", hourOfDay=" + getHourOfDay() + ", minute=" + getMinute() + "}";
    }
}
