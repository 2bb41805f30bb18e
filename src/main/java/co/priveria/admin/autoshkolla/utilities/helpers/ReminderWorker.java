/*
 * Runs the daily study reminder as a self-rescheduling WorkManager job. Each run reads the on/off
 * switches, the time and the selected days from the "ash_rks" preferences. It shows at most one
 * notification per calendar day and then queues exactly one follow-up run for the next due time
 * under the same unique name. Changing the preferences takes effect at the next run, with no need
 * to re-enqueue.
 */
package co.priveria.admin.autoshkolla.utilities.helpers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * The "time to learn" reminder. Enqueued as unique work "unique_work" by the notifications screen;
 * each run shows the reminder when today is a selected day ("1" Monday to "7" Sunday), the saved
 * time has passed and it was not shown today (lastDayOfNotification), then queues the next run.
 */
public final class ReminderWorker extends Worker {
    /**
     * Used both to create the channel and to post to it, so the two must stay equal.
     */
    public static final String CHANNEL_ID = "time_to_learn";
    /**
     * A fixed notification id, so a new reminder replaces an earlier one still showing.
     */
    public static final int NOTIFICATION_ID = 21;

    public ReminderWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences("ash_rks", Context.MODE_PRIVATE);
        // Both switches of the notifications screen must be on; otherwise the chain ends here.
        if (!prefs.getBoolean("userNotification", true) || !prefs.getBoolean("specialUserNotification", true)) {
            // Missing switch keys default to true, so a fresh install counts as enabled.
            return Result.success();
        }
        // Without a saved time the reminder falls at 21:00.
        int hourOfDay = prefs.getInt("hourOfDay", 21);
        int minuteOfDay = prefs.getInt("minuteOfDay", 0);
        Calendar now = Calendar.getInstance();
        // A clone, so that setting the hour and minute leaves now untouched for the comparisons
        // and the delay.
        Calendar reminder = (Calendar) now.clone();
        reminder.set(Calendar.HOUR_OF_DAY, hourOfDay);
        reminder.set(Calendar.MINUTE, minuteOfDay);
        reminder.set(Calendar.SECOND, 0);
        reminder.set(Calendar.MILLISECOND, 0);

        String selectedDaysJson = prefs.getString("selectedDays", null);
        // Gson reads JSON strings into String elements, so contains(today) matches only when the
        // days were saved as text such as "3". A missing key gives null, and then no reminder is
        // shown.
        ArrayList selectedDays = selectedDaysJson != null ? new Gson().fromJson(selectedDaysJson, ArrayList.class) : null;
        // Calendar counts Sunday as 1; the day buttons count Monday as "1" and Sunday as "7".
        String today = String.valueOf((now.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
        // Saved after a reminder is shown, so later runs on the same day skip it.
        int dayOfYear = now.get(Calendar.DAY_OF_YEAR);
        // The day mapping above gives Monday, DAY_OF_WEEK 2, as (2+5)%7+1 = "1", and Sunday, 1, as
        // 6%7+1 = "7". Every condition must hold: selected day, time reached, not yet shown today.
        if (selectedDays != null && selectedDays.contains(today) && !now.before(reminder)
                && prefs.getInt("lastDayOfNotification", 0) != dayOfYear) {
            showNotification(context);
            // Written only after the notification is posted.
            prefs.edit().putInt("lastDayOfNotification", dayOfYear).apply();
        }

        // The next run is at the saved time, today if still ahead, otherwise tomorrow.
        if (!reminder.after(now)) {
            // At or after the saved time the next run moves to the same time tomorrow. A run at
            // 21:00 sharp with the default time is scheduled 24 hours ahead.
            reminder.add(Calendar.DAY_OF_YEAR, 1);
        }
        // The delay is always positive after the step above, because reminder is strictly after
        // now.
        OneTimeWorkRequest next = new OneTimeWorkRequest.Builder(ReminderWorker.class)
                .setInitialDelay(reminder.getTimeInMillis() - now.getTimeInMillis(), TimeUnit.MILLISECONDS)
                .build();
        // APPEND_OR_REPLACE chains the new work after the running one under the same name, or
        // replaces the chain if it had failed or been cancelled. This keeps a single pending
        // reminder.
        WorkManager.getInstance(context).enqueueUniqueWork("unique_work", ExistingWorkPolicy.APPEND_OR_REPLACE, next);
        return Result.success();
    }

    private static void showNotification(Context context) {
        // Channels exist only from Android O on; creating one that already exists leaves it as it
        // is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Koha për të mësuar", NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // The launch intent can be null, in which case the notification opens nothing when tapped.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent pendingIntent = intent != null
                ? PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                : null;
        // Falls back to a system icon when the app info carries no icon resource.
        int icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_popup_reminder;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon)
                .setContentTitle("Është koha për të mësuar!")
                .setContentText("Vazhdoni përgatitjen për provimin e patentës.")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    }
}
