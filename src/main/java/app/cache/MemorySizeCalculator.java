/*
 * Collects what memory sizing reads: the context, the ActivityManager system service, a
 * ReaderAdapter built over the display metrics, and memoryMultiplier. The multiplier is settled
 * once, in the constructor.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import app.binding3.ReaderAdapter;

public final class MemorySizeCalculator {
    // Default memory multiplier: 4 below API 26, otherwise 1.
    public static final int defaultPoolMultiplier = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;

    public final Context context;
    public final ActivityManager activityManager;
    public final ReaderAdapter displayMetrics;
    public float memoryMultiplier = defaultPoolMultiplier;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        displayMetrics = new ReaderAdapter(9, context.getResources().getDisplayMetrics());

        // Only API 26 and later asks isLowRamDevice. There, a low-RAM device gets multiplier 0 in
        // place of the default 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && activityManager.isLowRamDevice()) {
            memoryMultiplier = 0;
        }
    }

}
