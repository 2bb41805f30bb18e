/*
 * Suspends while the view model's questions source runs loadData.
 */
package app.tabbar.tasks

import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel

@Suppress("unused")
suspend fun clearCache(viewModel: TabBarViewModel) {
    viewModel.questionsSource.loadData()
}
