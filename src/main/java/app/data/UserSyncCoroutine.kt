/*
 * Runs the sync action for the given user against the account manager's repository on the IO
 * dispatcher, then cancels the calling scope's context once it returns.
 */
package app.data

import app.data.dao.SyncUserAction
import co.priveria.admin.autoshkolla.architecture.models.account.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class UserSyncCoroutine(
    private val accountManager: AccountManager,
    private val user: User,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val repository = accountManager.repository
        withContext(Dispatchers.IO, SyncUserAction(repository, user))

        coroutineScope.coroutineContext.cancel()
    }
}
