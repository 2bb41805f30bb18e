/*
 * Coroutine body that blocks its thread: the delegate is cast to UserDao, and its update adapter
 * rewrites the matching row inside runInTransaction; a user with no stored row changes nothing.
 */
package app.data.dao

import app.binding3.ReaderAdapter
import co.priveria.admin.autoshkolla.architecture.models.account.User
import dao.UserDao
import kotlinx.coroutines.CoroutineScope

/** Rewrites the user's user_table row (matched by user_id). */
class SyncUserAction(
    private val repository: ReaderAdapter,
    private val user: User
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val dao = repository.delegate as UserDao
        dao.database.runInTransaction(Runnable { dao.updateAdapter.handle(user) })
    }
}
