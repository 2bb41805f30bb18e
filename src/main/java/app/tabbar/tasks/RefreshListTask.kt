/*
 * Passes the given items to insertAll on the view model's lectures source.
 */
package app.tabbar.tasks

import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel

@Suppress("unused")
suspend fun refreshList(viewModel: TabBarViewModel, items: List<*>) {
    viewModel.lecturesSource.insertAll(items)
}
