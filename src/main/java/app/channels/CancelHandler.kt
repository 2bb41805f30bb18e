/*
 * Calls a stored callback with a stored value when invoked with a throwable, and reports any
 * exception that callback raises. The constructor always sets kind to 1, so invoke takes the else
 * branch. That branch runs the callback through UndeliveredElements.callCatching and hands any
 * non-null exception to ExceptionHandling.handle, together with the stored coroutine context.
 */
package app.channels

import android.support.v4.media.SupportChecks
import com.bumptech.glide.ExceptionHandling
import com.bumptech.glide.UndeliveredElements
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class CancelHandler : Lambda<Unit>, (Throwable) -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val callback: Any?

    @JvmField
    val value: Any?

    @JvmField
    val context: Any?

    constructor(callback: (Any?) -> Unit, value: Any?, context: CoroutineContext) : super(1) {
        this.kind = 1
        this.callback = callback
        this.value = value
        this.context = context
    }

    override fun invoke(th: Throwable) {
        when (kind) {
            // kind 0 is never set by the constructor
            0 -> {
                if (value !== SegmentSupport.NO_VALUE) {
                    val onUndelivered = (callback as SegmentedChannel).onUndelivered
                    SupportChecks.verify(context)
                    throw NullPointerException()
                }
            }
            else -> {
                // The throwable passed to invoke is not used; only the stored callback, value and
                // context decide what happens, and an exception is reported only when callCatching
                // returns one.
                UndeliveredElements.callCatching(callback as (Any?) -> Unit, value, null)?.let {
                    ExceptionHandling.handle(context as CoroutineContext, it)
                }
            }
        }
    }
}
