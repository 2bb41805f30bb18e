/*
 * Callback whose effect depends on kind. Kinds 0 and 1 log a message and install the captured
 * list, as is, as the exam or questionnaire store. Any other kind appends the received value to
 * that list, and the value must be a String.
 */
package app.data

import android.util.Log
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire

class LogCallback(
    private val messages: ArrayList<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> {
                Log.d("ExamManager", "Updated all exams")
                ExamRepository.exams = messages as ArrayList<Exam>
            }

            1 -> {
                Log.d("QuestionManager", "Updated all questions")
                DataCache.questionnaires = messages as ArrayList<Questionnaire>
            }

            else -> (messages as ArrayList<Any>).add(v as String)
        }
    }
}
