/*
 * Has the account manager's repository load its data, then cancels the calling scope's context so
 * that scope ends once loading returns.
 */
package app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ExamRefreshCoroutine(
    private val accountManager: AccountManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val repository = accountManager.repository
        repository.loadData()

        coroutineScope.coroutineContext.cancel()
    }
}
