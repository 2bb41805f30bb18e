/*
 * Casts the holder's target to ExamDao and inserts the exam inside runInTransaction; an insert
 * that throws is rolled back and the exception propagates.
 */
package app.data.dao

import app.storage.DataDispatcher
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam
import dao.ExamDao

/** Stores a finished exam's results in its exam_table row (INSERT OR REPLACE). Blocks; run on IO. */
fun ExamWriter(userExams: DataDispatcher, exam: Exam) {
    val dao = userExams.target as ExamDao
    dao.database.runInTransaction(Runnable { dao.insertionAdapter.insert(exam) })
}
