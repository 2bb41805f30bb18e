/*
 * Static accessors for device details and user settings kept in the private SharedPreferences file
 * "ash_rks" (mode 0 is MODE_PRIVATE). Each getter and setter fetches the file again through the
 * App singleton, so the application must be created before any of them is called. Setters use
 * apply(), which updates memory at once and writes to disk in the background. The Build-derived
 * constants are read once, when the class loads.
 */
package app.catalog;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

import intrinsics.KotlinIntrinsics;
import co.priveria.admin.autoshkolla.application.App;
import com.google.gson.Gson;

/**
 * Device information and user settings kept in the "ash_rks" SharedPreferences.
 */
public abstract class AppSettings {
    public static final String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
    public static final String model = Build.MODEL;
    public static final String manufacturer = Build.MANUFACTURER;
    public static final String product = Build.PRODUCT;
    /**
     * Serializes the list of strings "2", "3", "4" into the JSON array text ["2","3","4"], built
     * once at class load.
     */
    public static final String levelsJson = new Gson().toJson(KotlinIntrinsics.arrayListOf(new String[]{"2", "3", "4"}), ArrayList.class);

    public static SharedPreferences getPrefs() {
        SharedPreferences prefs = App.getInstance().getApplicationContext().getSharedPreferences("ash_rks", 0);
        return prefs;
    }

    public static void setDataCurrentVersion(int i3) {
        getPrefs().edit().putInt("dataCurrentVersion", i3).apply();
    }

    public static String getAppearance() {
        String val = getPrefs().getString("appearance", "Automatic");
        // getString is nullable, so this check ensures a non-null result even if null comes back.
        return val != null ? val : "Automatic";
    }

    public static void setAppearance(String value) {
        getPrefs().edit().putString("appearance", value).apply();
    }

    public static boolean isVibration() {
        return getPrefs().getBoolean("vibration", true);
    }

    public static boolean isSpecialUserNotification() {
        return getPrefs().getBoolean("specialUserNotification", true);
    }

    public static int getMinuteOfDay() {
        return getPrefs().getInt("minuteOfDay", 0);
    }

    public static int getHourOfDay() {
        // With minuteOfDay defaulting to 0, an unset time reads as 21:00.
        return getPrefs().getInt("hourOfDay", 21);
    }

    public static String getLearnCategory() {
        String val = getPrefs().getString("learnCategory", LicenseCategory.B.name());
        return val != null ? val : LicenseCategory.B.name();
    }

    public static LicenseCategory getLearnCategoryEnum() {
        // valueOf throws IllegalArgumentException if the stored string is not an exact constant
        // name; a stored "b" fails, and only "B" works.
        return LicenseCategory.valueOf(getLearnCategory());
    }

    public static void setSeenLectureIds(String str) {
        getPrefs().edit().putString("seenLectureIds", str).apply();
    }

    public static String getAppVersionName() {
        try {
            // On NameNotFoundException the stack trace is printed and an empty string is returned,
            // so callers never receive an exception.
            return App.getInstance().getApplicationContext().getPackageManager().getPackageInfo(App.getInstance().getApplicationContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e3) {
            e3.printStackTrace();
            return "";
        }
    }
}
