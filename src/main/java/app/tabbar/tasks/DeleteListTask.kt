/*
 * Hands the given items to insertAll on the view model's products source.
 */
package app.tabbar.tasks

import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel

@Suppress("unused")
suspend fun deleteList(viewModel: TabBarViewModel, items: List<*>) {
    viewModel.productsSource.insertAll(items)
}
