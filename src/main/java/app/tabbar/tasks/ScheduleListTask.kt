package app.tabbar.tasks

import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("unused")
suspend fun scheduleList(viewModel: TabBarViewModel, items: List<*>) {
    val dao = viewModel.lecturesSource
    // The exam_table insert runs on Dispatchers.IO; the caller resumes on its own dispatcher afterwards.
    withContext(Dispatchers.IO) { dao.insertAll(items) }
}
