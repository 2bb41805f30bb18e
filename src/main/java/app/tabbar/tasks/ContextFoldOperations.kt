/*
 * One function class serves many callers: each shared companion instance fixes an arity, and
 * invoke switches on it. Arities 0 to 2 treat the two untyped arguments as a completion callback.
 * The other arities treat them as a two-argument step, such as a CoroutineContext.fold operation,
 * where p1 is the accumulator and p2 the element. The casts in invoke are the contract, so
 * arguments of the wrong type for an arity throw ClassCastException.
 */
package app.tabbar.tasks

import app.catalog.AppSettings
import app.coroutines.context.CombinedContext
import app.common.Converters
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Two-argument callbacks and CoroutineContext fold operations, chosen by [arity].
class ContextFoldOperations(val arity: Int) : (Any?, Any?) -> Any? {
    companion object {
        @JvmField val ARITY0 = ContextFoldOperations(0)
        @JvmField val ARITY1 = ContextFoldOperations(1)
        @JvmField val ARITY2 = ContextFoldOperations(2)
        @JvmField val ARITY3 = ContextFoldOperations(3)
        @JvmField val ARITY4 = ContextFoldOperations(4)
        @JvmField val ARITY5 = ContextFoldOperations(5)
        @JvmField val ARITY6 = ContextFoldOperations(6)
        @JvmField val ARITY7 = ContextFoldOperations(7)
        @JvmField val ARITY8 = ContextFoldOperations(8)
        @JvmField val ARITY9 = ContextFoldOperations(9)
        @JvmField val ARITY10 = ContextFoldOperations(10)
        @JvmField val ARITY11 = ContextFoldOperations(11)
    }

    /**
     * Only arity 4 rebuilds the context; arity 5 uses plain plus. Example: acc holds a Job and an
     * interceptor, and the element is a name. The name's key is removed, the interceptor is found,
     * and left is the Job. The result is CombinedContext(interceptor, CombinedContext(name, Job)),
     * with the interceptor as the outer first argument.
     */
    fun mergeContext(element: CoroutineContext.Element, acc: CoroutineContext): CoroutineContext =
        when (arity) {
            4 -> {
                val minus = acc.minusKey(element.key)
                if (minus === EmptyCoroutineContext) element else {
                    val interceptor = minus[Converters.interceptorKey] as ContinuationInterceptor?
                    if (interceptor == null) CombinedContext(element, minus) else {
                        val left = minus.minusKey(Converters.interceptorKey)
                        if (left === EmptyCoroutineContext) CombinedContext(interceptor, element) else CombinedContext(interceptor, CombinedContext(element, left))
                    }
                }
            }
            else -> acc.plus(element)
        }

    fun handleResult(exception: Exception?, flag: Boolean) {
        when (arity) {
            // Only arity 1 with a true flag acts, passing null to AppSettings.setSeenLectureIds;
            // the exception is ignored.
            1 -> if (flag) AppSettings.setSeenLectureIds(null)
        }
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? =
        when (arity) {
            0,1,2 -> { handleResult(p2 as Exception?, p1 as Boolean); Unit }
            // Starting from an empty string, folding Job and then Name gives "Job, Name".
            3 -> { val acc = p1 as String; val element = p2 as CoroutineContext.Element; if (acc.isEmpty()) element.toString() else acc + ", " + element }
            4,5 -> mergeContext(p2 as CoroutineContext.Element, p1 as CoroutineContext)
            6 -> p1 as Boolean
            7 -> p1 == p2
            8 -> ((p1 as Number).toInt() + 1)
            9 -> {
                val acc = p1
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // A non-Int accumulator counts as 1, so a thread element turns it into 2, and
                    // an accumulator of 0 yields the element itself. Non-thread elements leave the
                    // accumulator unchanged.
                    val count = acc as? Int ?: 1
                    if (count == 0) element else count + 1
                } else acc
            }
            10 -> (p1 as ThreadContextElement<*>?) ?: (p2 as? ThreadContextElement<*>)
            else -> {
                val state = p1 as n9.z_2
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    val threadElement = element as n9.w_2<*>
                    // Each thread element puts the value returned by l at index d of b and itself
                    // at index d of c, then d advances by one.
                    val old = threadElement.l(state.a)
                    val idx = state.d
                    state.b[idx] = old
                    state.d = idx + 1
                    state.c[idx] = threadElement
                }
                state
            }
        }
}
