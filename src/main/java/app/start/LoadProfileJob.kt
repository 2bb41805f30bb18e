/*
 * Suspends on a fetch of the view model's examProgress store.
 */
package app.start

import co.priveria.admin.autoshkolla.architecture.viewmodels.start.StartViewModel

suspend fun loadProfile(viewModel: StartViewModel) {
    viewModel.examProgress.fetchSuspend()
}
