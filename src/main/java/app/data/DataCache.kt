/*
 * Keeps an in-memory list of questionnaires and two DAOs taken from the app database, serves
 * category-filtered copies of that list, and pushes a changed question into the cached exams and
 * questionnaires before writing both back on an IO coroutine. Reads filter either by the learn
 * category from AppSettings or by license category B. updateQuestion reads the exams held by
 * ExamRepository, so those exams must be loaded there for them to be updated. Writes do not wait:
 * the empty handler swallows uncaught exceptions, and the completion cause goes to ErrorLogger.
 */
package app.data

import app.binding.ErrorLogger
import app.catalog.AppSettings
import app.catalog.LicenseCategory
import app.database.ClearTableDaoState
import co.priveria.admin.autoshkolla.application.App
import co.priveria.admin.autoshkolla.architecture.db.MyDataBase
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam
import dao.ExamDao
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DataCache {

    // getExamResultDao returns the questionnaire DAO: the declared type decides (see MyDataBase).
    @JvmField
    val questionnaireDatabase: ClearTableDaoState = MyDataBase.lock
        .getDatabase(App.getInstance().baseContext)
        .examResultDao

    /**
     * ExamLoader reads this DAO's database and converters directly.
     */
    @JvmField
    val examDatabase: ExamDao = MyDataBase.lock
        .getDatabase(App.getInstance().baseContext)
        .examDao

    /**
     * The filter methods return new lists, but the Questionnaire objects inside them are shared,
     * so changes to those objects show up here.
     */
    var questionnaires = ArrayList<Questionnaire>()

    @JvmStatic
    fun getQuestionnairesByCategory(): ArrayList<Questionnaire> {
        // The learn category is read on every call, so a changed setting affects the next call,
        // and no match gives an empty list.
        return ArrayList(questionnaires.filter { questionnaire ->
            questionnaire.category == AppSettings.getLearnCategory()
        })
    }

    fun getQuestionsFromCategory(): ArrayList<Question> {
        val list = getQuestionnairesByCategory()
        // Questions are joined in questionnaire order; for example, questionnaires with 3 and 2
        // questions give 5.
        return ArrayList(list.flatMap { it.questions })
    }

    @JvmStatic
    fun getQuestionsByCategory(): ArrayList<Question> {
        // This is fixed to category B and ignores the learn category setting.
        val categoryQuestionnaires = ArrayList(questionnaires.filter { questionnaire ->
            questionnaire.category == LicenseCategory.B.name
        })
        return ArrayList(categoryQuestionnaires.flatMap { it.questions })
    }

    fun setQuestionnaires(items: List<Questionnaire>) {
        // Clearing and refilling keeps the same ArrayList instance, so code holding a reference to
        // it sees the new contents.
        questionnaires.clear()
        questionnaires.addAll(items)
    }

    @JvmStatic
    fun updateQuestion(question: Question) {

        // An exam is added once per matching slot, so an exam that holds the question twice
        // appears twice.
        val exams = ArrayList<Exam>()

        //Update questions in exams
        (ExamRepository.exams as ArrayList<Exam>).forEach { exam ->

            for (i in exam.questions.indices) {

                // Only isFavorite and date are copied, in place, into the exam's own question
                // object.
                if (exam.questions[i].id == question.id) {
                    exam.questions[i].apply {
                        this.isFavorite = question.isFavorite
                        this.date = question.date
                    }
                    exams.add(exam)
                }
            }
        }

        //Update questions in questionnaires
        var saveQuestionnaire = Questionnaire()
        questionnaires.forEach { questionnaire ->
            for (i in questionnaire.questions.indices) {
                if (questionnaire.questions[i].id == question.id) {
                    // The questionnaire gets a copied list with the passed object in the slot,
                    // instead of having its fields changed.
                    questionnaire.questions = ArrayList(questionnaire.questions).apply {
                        this[i] = question
                    }
                    // Only the last matching questionnaire is kept; if none match, a default
                    // Questionnaire() is still passed to update.
                    saveQuestionnaire = questionnaire
                }
            }
        }

        // The questionnaire update runs before the exam writes, one after the other in a single IO
        // coroutine.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            questionnaireDatabase.update(saveQuestionnaire)
            examDatabase.updateAll(exams)
        }.invokeOnCompletion(ErrorLogger)
    }

    /**
     * Writes questionnaires already changed in memory to the database in the background.
     */
    fun updatedQuestionnaires(questionnaires: List<Questionnaire>) {
        // The parameter hides the cached property, so only the passed list is written, with
        // insertAll.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }).launch {
            questionnaireDatabase.insertAll(questionnaires)
        }.invokeOnCompletion(ErrorLogger)
    }
}
