/*
 * Suspends while the view model's lectures store loads its data.
 */
package app.start

import co.priveria.admin.autoshkolla.architecture.viewmodels.start.StartViewModel

suspend fun fetchSettings(viewModel: StartViewModel) {
    viewModel.lectures.loadData()
}
