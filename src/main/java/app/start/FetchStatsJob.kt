/*
 * Suspends while the view model's questionnaires store loads its data.
 */
package app.start

import co.priveria.admin.autoshkolla.architecture.viewmodels.start.StartViewModel

suspend fun fetchStats(viewModel: StartViewModel) {
    viewModel.questionnaires.loadData()
}
