/*
 * Models one answer choice of a question, serialized with short JSON keys. The user's choice is
 * kept beside the correct flag so that the answer can be graded.
 */
package co.priveria.admin.autoshkolla.architecture.models.exam

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

class Alternative() {
    var id: Int = 0

    @SerializedName("n")
    var name: String? = null

    @SerializedName("q_id")
    var questionId : Int = 0
    @SerializedName("it")
    var correctAnswer: Boolean = false

    // user answered
    var userAnswer : Boolean = false

    /**
     * True when the user's choice matches the flag, so leaving a wrong alternative unselected also
     * counts as correct.
     */
    val userAnsweredCorrect: Boolean
        get() = correctAnswer == userAnswer

    override fun toString(): String = GsonBuilder().create().toJson(this)

    companion object {
        fun create(name: String, isCorrectAlternative: Boolean) : Alternative {
            val alternative = Alternative()
            alternative.name = name
            alternative.correctAnswer = isCorrectAlternative
            return alternative
        }
    }
}
