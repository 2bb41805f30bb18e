/*
 * Replaces the bookmarked questions source's data with the given items through replaceData.
 */
package app.tabbar.tasks

import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel

@Suppress("unused")
suspend fun uploadList(viewModel: TabBarViewModel, items: List<*>) {
    viewModel.bookmarkedQuestionsSource.replaceData(items)
}
