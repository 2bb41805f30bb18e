/*
 * Suspends on a fetch of the view model's trophies store.
 */
package app.start

import co.priveria.admin.autoshkolla.architecture.viewmodels.start.StartViewModel

suspend fun refreshSession(viewModel: StartViewModel) {
    viewModel.trophies.fetchSuspend()
}
