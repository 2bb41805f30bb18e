/*
 * Suspends while the view model's lectures source runs fetchSuspend.
 */
package app.tabbar.tasks

import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel

@Suppress("unused")
suspend fun reload(viewModel: TabBarViewModel) {
    viewModel.lecturesSource.fetchSuspend()
}
