/*
 * Takes the ExamResultDao from the holder's delegate and inserts one row inside runInTransaction,
 * which rolls back if the insert throws.
 */
package app.data.dao

import app.binding3.ReaderAdapter
import app.database.ExamResultDao
import co.priveria.admin.autoshkolla.architecture.models.exam.ExamResult

/** Queues an exam result that could not be sent: one exam_result_table row. Blocks; run on IO. */
fun ExamResultWriter(examResults: ReaderAdapter, examResult: ExamResult) {
    val dao = examResults.delegate as ExamResultDao
    dao.database.runInTransaction(Runnable { dao.insertionAdapter.insert(examResult) })
}
