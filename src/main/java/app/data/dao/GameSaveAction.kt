/*
 * Coroutine body that blocks its thread while deleting one game_table row inside runInTransaction,
 * which rolls back if the delete throws.
 */
package app.data.dao

import app.storage.DataDispatcher
import co.priveria.admin.autoshkolla.architecture.models.game.Game
import dao.GameDao
import kotlinx.coroutines.CoroutineScope

/** A queued game the server has now taken: its game_table row is deleted. */
class GameSaveAction(
    private val games: DataDispatcher,
    private val game: Game
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val dao = games.target as GameDao
        dao.database.runInTransaction(Runnable {
            val statement = dao.database.compileStatement("DELETE FROM game_table WHERE game_id = ?")
            // Matched on game.staticId, so the row is removed only if it was stored under that
            // same value as game_id; with no match, nothing is deleted.
            statement.bindString(1, game.staticId)
            statement.executeUpdateDelete()
        })
    }
}
