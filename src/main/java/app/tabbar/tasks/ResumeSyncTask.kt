/*
 * Suspends while the view model's utilities source runs fetchSuspend.
 */
package app.tabbar.tasks

import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel

@Suppress("unused")
suspend fun resumeSync(viewModel: TabBarViewModel) {
    viewModel.utilitiesSource.fetchSuspend()
}
