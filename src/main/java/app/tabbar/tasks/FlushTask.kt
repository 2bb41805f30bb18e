/*
 * Suspends while the view model's bookmarked lectures source runs loadData.
 */
package app.tabbar.tasks

import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel

@Suppress("unused")
suspend fun flush(viewModel: TabBarViewModel) {
    viewModel.bookmarkedLecturesSource.loadData()
}
