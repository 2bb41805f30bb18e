/*
 * Suspends while the view model's products source runs fetchSuspend.
 */
package app.tabbar.tasks

import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel

@Suppress("unused")
suspend fun sync(viewModel: TabBarViewModel) {
    viewModel.productsSource.fetchSuspend()
}
