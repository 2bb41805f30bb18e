/*
 * Saves a game by running GameSaveAction with the view model's gameStore on Dispatchers.IO. The
 * caller suspends until it finishes, and the scope argument is not used.
 */
package app.tabbar.tasks

import app.data.dao.GameSaveAction
import co.priveria.admin.autoshkolla.architecture.models.game.Game
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TabBarGameResultJob(
    private val viewModel: TabBarViewModel,
    private val game: Game
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val gameStore = viewModel.gameStore
        withContext(Dispatchers.IO, GameSaveAction(gameStore, game))
    }
}
