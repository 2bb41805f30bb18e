/*
 * Stores a finished exam as a Room row and turns it into a map for sending. createFromExam copies
 * the exam's id and duration, and keeps only the ids of the questions answered correctly.
 */
package co.priveria.admin.autoshkolla.architecture.models.exam

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import converters.Converters

import app.dialog.DialogHelper

import com.google.gson.GsonBuilder

@Entity(tableName = "exam_result_table")
@TypeConverters(Converters::class)
class ExamResult {

    @PrimaryKey
    @ColumnInfo(name = "exam_result_id")
    var id: String = ""

    var examId : Int = 0

    var duration: Int = 0
    var percentage : Float = 0.0f
    var questionsId : ArrayList<Int>? = arrayListOf()

    /**
     * The map's "id" is the exam id, not the row id. "questions" is added only when the list is
     * not null, and it is added as a copy.
     */
    fun toDictionary() : Map<String, Any?> {
        var json = mutableMapOf<String, Any?>(
            "id" to examId,
            "duration" to duration
        )
        questionsId?.let {
            json["questions"] = ArrayList(it)
        }
        return json
    }

    override fun toString(): String = GsonBuilder().create().toJson(this)

    companion object {
        fun createFromExam(exam: Exam) : ExamResult {
            val examResult = ExamResult()
            examResult.id = DialogHelper.newId()
            examResult.examId = exam.id
            examResult.duration = exam.duration
            // success questions only
            exam.questions.filter { it.isQuestionCorrect }.map { it.id }
                .forEach { examResult.questionsId?.add(it) }
            return examResult
        }
    }
}
