/*
 * Coroutine body that blocks its thread: the target is cast to GameDao, and the game is inserted
 * inside runInTransaction, which commits only if the insert returns normally.
 */
package app.data.dao

import app.storage.DataDispatcher
import co.priveria.admin.autoshkolla.architecture.models.game.Game
import dao.GameDao
import kotlinx.coroutines.CoroutineScope

/** Queues a game that could not be sent: one game_table row, INSERT OR REPLACE. */
class GameInsertAction(
    private val games: DataDispatcher,
    private val game: Game
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val dao = games.target as GameDao
        dao.database.runInTransaction(Runnable { dao.insertionAdapter.insert(game) })
    }
}
