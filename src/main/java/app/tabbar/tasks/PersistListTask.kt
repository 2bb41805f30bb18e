/*
 * Replaces the bookmarked lectures source's data with the given items through replaceData.
 */
package app.tabbar.tasks

import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel

@Suppress("unused")
suspend fun persistList(viewModel: TabBarViewModel, items: List<*>) {
    viewModel.bookmarkedLecturesSource.replaceData(items)
}
