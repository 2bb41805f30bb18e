/*
 * Runs the query-by-id action for the input on the IO dispatcher and stores the result, which may
 * be null, as the holder's user. It then cancels the calling scope's context.
 */
package app.data

import app.data.dao.QueryUserByIdAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class UserLoadCoroutine(
    private val holder: AccountManager,
    private val input: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val repository = holder.repository
        holder.user = withContext(Dispatchers.IO, QueryUserByIdAction(repository, input, null) as suspend CoroutineScope.() -> co.priveria.admin.autoshkolla.architecture.models.account.User?)

        coroutineScope.coroutineContext.cancel()
    }
}
