/*
 * Writes an exam result by running ExamInsertAction with the view model's examDatabase and the
 * result under Dispatchers.IO. The caller suspends until the insert returns, and the given scope
 * is not used.
 */
package app.tabbar.tasks

import app.data.dao.ExamInsertAction
import co.priveria.admin.autoshkolla.architecture.models.exam.ExamResult
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TabBarExamResultJob(
    private val viewModel: TabBarViewModel,
    private val examResult: ExamResult
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val examDatabase = viewModel.examDatabase
        withContext(Dispatchers.IO, ExamInsertAction(examDatabase, examResult))
    }
}
