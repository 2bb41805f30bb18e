/*
 * Inserts the given user through the service's repository on the IO dispatcher, suspending until
 * it returns. It then cancels the calling scope's context so that scope ends.
 */
package app.data

import app.data.dao.InsertUserAction
import co.priveria.admin.autoshkolla.architecture.models.account.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class UserRefreshCoroutine(
    private val service: AccountManager,
    private val user: User,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val repository = service.repository
        withContext(Dispatchers.IO, InsertUserAction(repository, user, null) as suspend CoroutineScope.() -> Unit)

        coroutineScope.coroutineContext.cancel()
    }
}
