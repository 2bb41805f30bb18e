/*
 * Records whether one question was answered correctly, as a Room row, and renders it as a map
 * keyed by question id.
 */
package co.priveria.admin.autoshkolla.architecture.models.questionaire

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import app.dialog.DialogHelper

@Entity(tableName="question_result_table")
class QuestionResult {

    @PrimaryKey
    @ColumnInfo(name = "question_result_id")
    var id: String = ""
    var questionId : Int = 0

    var isSuccess : Boolean = false

    /**
     * The map's "id" is the question id; the row's own id is left out.
     */
    fun toDictionary() : Map<String, Any?> = mapOf(
        "id" to questionId,
        "is_correct" to isSuccess
    )


    companion object {
        fun create(question: Question) : QuestionResult {
            val questionResult = QuestionResult()
            questionResult.id = DialogHelper.newId()
            questionResult.questionId = question.id
            // A null isAnsweredSuccess is stored as false, so it counts as a failure.
            questionResult.isSuccess = question.isAnsweredSuccess ?: false
            return questionResult
        }
    }
}
