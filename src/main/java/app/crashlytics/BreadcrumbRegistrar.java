/*
 * Breadcrumb handler registry that never keeps the handler. Registering only writes a debug
 * message, and only when debug level (3) is loggable for the FirebaseCrashlytics tag.
 */
package app.crashlytics;

import android.util.Log;

import breadcrumbs.BreadcrumbHandler;

public final class BreadcrumbRegistrar implements BreadcrumbHandlerRegistry {
    @Override
    public final void registerHandler(BreadcrumbHandler handler) {
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", 3);
        if (loggable) {
            Log.d("FirebaseCrashlytics",
                    "Could not register handler for breadcrumbs events.", (Throwable) null);
        }
    }
}
