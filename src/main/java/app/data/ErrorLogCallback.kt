/*
 * Completion handler that ignores the throwable it receives and publishes the list held in a
 * shared reference to a store picked by kind: lectures for 0, exams for 1, questionnaires for any
 * other value.
 */
package app.data

import co.priveria.admin.autoshkolla.architecture.models.exam.Exam
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire
import kotlin.jvm.internal.Ref

class ErrorLogCallback(
    private val kind: Int,
    private val lectureRef: Ref.ObjectRef<*>,
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        when (kind) {
            0 -> LectureRepository.setLectures(lectureRef.element as List<Lecture>)
            1 -> ExamRepository.setExams(lectureRef.element as List<Exam>)
            else -> DataCache.setQuestionnaires(lectureRef.element as List<Questionnaire>)
        }
    }
}
