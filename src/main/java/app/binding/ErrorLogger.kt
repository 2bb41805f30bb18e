/*
 * A stateless singleton function; matching instances are logged with their stack trace under a
 * fixed tag.
 */
package app.binding

import android.util.Log

/**
 * Logs the failure it is handed, for example the cause passed to a job's completion handler.
 * Anything that is not a Throwable, and a null cause, is ignored.
 */
object ErrorLogger : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (p1 is Throwable) {
            Log.e("ErrorLogger", p1.message, p1)
        }
    }
}
