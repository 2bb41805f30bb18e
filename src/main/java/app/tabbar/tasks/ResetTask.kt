/*
 * Suspends while the view model's bookmarked questions source runs loadData.
 */
package app.tabbar.tasks

import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel

@Suppress("unused")
suspend fun reset(viewModel: TabBarViewModel) {
    viewModel.bookmarkedQuestionsSource.loadData()
}
