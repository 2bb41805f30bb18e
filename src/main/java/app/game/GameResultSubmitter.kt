/*
 * Saves a finished game by passing the view model's stats and the game to GameInsertAction on
 * Dispatchers.IO. The caller suspends until the write completes, and the scope argument is not
 * used.
 */
package app.game

import app.data.dao.GameInsertAction
import co.priveria.admin.autoshkolla.architecture.models.game.Game
import co.priveria.admin.autoshkolla.architecture.viewmodels.game.GameViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameResultSubmitter(
    private val gameViewModel: GameViewModel,
    private val game: Game
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val repository = gameViewModel.stats
        withContext(Dispatchers.IO, GameInsertAction(repository, game))
    }
}
