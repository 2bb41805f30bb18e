/*
 * Turns a JSON HTTP response into lists of model objects and hands them to a callback chosen by
 * caseIndex. Index 0 reads the user's trophies, questions, exams and lecture ids and passes them
 * to a UserProfileAssembler. Any other index reads exams, questionnaires and lectures, records the
 * data version in AppSettings and passes the lists to a four-argument function. Both paths report
 * parsed values with a null error on success, or nulls with the error otherwise.
 */
package app.network.callbacks

import app.catalog.AppSettings
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam
import co.priveria.admin.autoshkolla.architecture.models.exam.UserExam
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire
import co.priveria.admin.autoshkolla.architecture.models.questionaire.UserQuestion
import co.priveria.admin.autoshkolla.architecture.models.trophy.UserTrophy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The callback is loosely typed and cast inside handleResponse, so its real type must match
 * caseIndex: a UserProfileAssembler for 0, and a function of three lists and an exception for any
 * other value.
 */
class BaseDataCallback(
    private val callback: Function<*>,
    private val caseIndex: Int
) : Function1<HttpResponse, Unit> {

    override fun invoke(hr: HttpResponse) = handleResponse(hr)

    fun handleResponse(hr: HttpResponse) {
        when (caseIndex) {
            0 -> {
                if (hr.isSuccessful) {
                    // The try also wraps the assembler call, so an exception thrown inside that
                    // call is caught, and the assembler is invoked a second time with four nulls
                    // and that exception.
                    try {
                        // If optString gives null for any one field, that list stays null, and the
                        // assembler then assigns none of the four.
                        val trophies = hr.data.optString("trophies")?.let {
                            Gson().fromJson<List<Any?>>(
                                it, object : TypeToken<List<UserTrophy>>() {}.type
                            )
                        }
                        val questions = hr.data.optString("questions")?.let {
                            Gson().fromJson<List<Any?>>(
                                it, object : TypeToken<List<UserQuestion>>() {}.type
                            )
                        }
                        val exams = hr.data.optString("exams")?.let {
                            Gson().fromJson<List<Any?>>(
                                it, object : TypeToken<List<UserExam>>() {}.type
                            )
                        }
                        // Lectures arrive as plain ints, which the assembler stores as the user's
                        // lectureItems.
                        val lectures = hr.data.optString("lectures")?.let {
                            Gson().fromJson<List<Any?>>(
                                it, object : TypeToken<List<Int>>() {}.type
                            )
                        }
                        (callback as UserProfileAssembler).invoke(trophies, questions, exams, lectures, null)
                    } catch (ex: Exception) {
                        (callback as UserProfileAssembler).invoke(null, null, null, null, ex)
                    }
                } else {
                    (callback as UserProfileAssembler).invoke(null, null, null, null, hr.exception)
                }
            }
            else -> {
                var e: Exception? = null
                @Suppress("UNCHECKED_CAST")
                val resultCallback =
                    callback as Function4<List<Any?>?, List<Any?>?, List<Any?>?, Exception?, Unit>
                if (hr.isSuccessful) {
                    try {
                        var exams: List<Any?>? = null
                        var quests: List<Any?>? = null
                        var lectures: List<Any?>? = null
                        val et = hr.data.optString("exams")
                        if (et != null) {
                            exams = Gson()
                                .fromJson(et, object : TypeToken<List<Exam?>>() {}.type)
                        }
                        val qt = hr.data.optString("questionnaires")
                        if (qt != null) {
                            quests = Gson()
                                .fromJson(qt, object : TypeToken<List<Questionnaire?>>() {}.type)
                        }
                        val lt = hr.data.optString("lectures")
                        if (lt != null) {
                            lectures = Gson()
                                .fromJson(lt, object : TypeToken<List<Lecture?>>() {}.type)
                        }
                        // The version is saved only after all three lists have parsed and before
                        // the callback runs, so a failed parse leaves the stored version as it
                        // was.
                        AppSettings.setDataCurrentVersion(hr.data.optInt("version"))
                        resultCallback.invoke(exams, quests, lectures, null)
                        // Returning here keeps the closing error call from also running after a
                        // success.
                        return
                    } catch (ex: Exception) {
                        e = ex
                    }
                } else {
                    e = hr.exception
                }
                // Reached on a failed response or a thrown exception, with all three lists passed
                // as null.
                resultCallback.invoke(null, null, null, e)
            }
        }
    }
}
