/*
 * Coroutine body that blocks its thread while deleting. runInTransaction commits only when the
 * block returns normally and rolls back if it throws.
 */
package app.data.dao

import app.binding3.ReaderAdapter
import app.database.ExamResultDao
import co.priveria.admin.autoshkolla.architecture.models.exam.ExamResult
import kotlinx.coroutines.CoroutineScope

/** A queued exam result the server has now taken: its exam_result_table row is deleted. */
class ExamInsertAction(
    private val examResults: ReaderAdapter,
    private val examResult: ExamResult
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val dao = examResults.delegate as ExamResultDao
        dao.database.runInTransaction(Runnable {
            // A new statement is compiled on each run. Binding index 1 fills the single
            // placeholder, so only the row whose exam_result_id equals examResult.id is removed,
            // and nothing is removed if none matches.
            val statement = dao.database.compileStatement("DELETE FROM exam_result_table WHERE exam_result_id = ?")
            statement.bindString(1, examResult.id)
            statement.executeUpdateDelete()
        })
    }
}
