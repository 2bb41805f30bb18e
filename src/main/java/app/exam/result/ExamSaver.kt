/*
 * Reads the view model's userExams on the caller's context, then calls ExamWriter with it and the
 * exam on the IO dispatcher, suspending until that finishes.
 */
package app.exam.result

import app.data.dao.ExamWriter
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam
import co.priveria.admin.autoshkolla.architecture.viewmodels.exam.ExamResultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ExamSaver {
    suspend fun save(model: ExamResultViewModel, exam: Exam) {
        val userExams = model.userExams
        withContext(Dispatchers.IO) {
            ExamWriter(userExams, exam)
        }
    }
}
