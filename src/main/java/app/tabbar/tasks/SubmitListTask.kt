/*
 * Replaces the questions source's data with the given items through replaceData.
 */
package app.tabbar.tasks

import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel

@Suppress("unused")
suspend fun submitList(viewModel: TabBarViewModel, items: List<*>) {
    viewModel.questionsSource.replaceData(items)
}
