/*
 * Saves the trophy with saveTrophy against the view model's achievements source on Dispatchers.IO;
 * the caller suspends until the save returns.
 */
package app.tabbar.tasks

import co.priveria.admin.autoshkolla.architecture.models.trophy.WinTrophy
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel
import app.data.dao.saveTrophy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("unused")
suspend fun showWinTrophy(viewModel: TabBarViewModel, trophy: WinTrophy) {
    val dao = viewModel.achievementsSource
    withContext(Dispatchers.IO) { saveTrophy(dao, trophy) }
}
