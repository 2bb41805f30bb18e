package co.priveria.admin.autoshkolla.architecture.models.exam

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName as b

class Alternative() {
    var id: Int = 0

    @b("n")
    var name: String? = null

    @b("q_id")
    var questionId : Int = 0
    @b("it")
    var correctAnswer: Boolean = false

    // user answered
    var userAnswer : Boolean = false

    /**
     * Also true when both flags are false, so an unpicked wrong alternative counts as correct.
     */
    val userAnsweredCorrect: Boolean
        get() = correctAnswer == userAnswer

    override fun toString(): String = GsonBuilder().create().toJson(this)

    companion object {
        // id and questionId stay 0; userAnswer stays false.
        fun create(name: String, isCorrectAlternative: Boolean) : Alternative {
            val alternative = Alternative()
            alternative.name = name
            alternative.correctAnswer = isCorrectAlternative
            return alternative
        }
    }
}
