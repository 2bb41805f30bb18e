package app.sync

public class CancelHandler(
    private val semaphore: Semaphore,
    private val waiter: SemaphoreWaiter,
    private val mode: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Mode 0 only cancels; any other mode first stores the waiter's token in the semaphore.
        when (mode) {
            0 -> semaphore.cancel(waiter.token)
            else -> {
                // Must come before cancel so the semaphore already holds this waiter's token when
                // it cancels.
                Semaphore.tokenUpdater.set(semaphore, waiter.token)
                semaphore.cancel(waiter.token)
            }
        }
    }
}
