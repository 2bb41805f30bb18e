package app.tabbar.tasks

import app.data.dao.saveList
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("unused")
suspend fun scheduleList(viewModel: TabBarViewModel, items: List<*>) {
    val dao = viewModel.lecturesSource
    // saveList runs on Dispatchers.IO; the caller resumes on its own dispatcher afterwards.
    withContext(Dispatchers.IO) { saveList(dao, items) }
}
