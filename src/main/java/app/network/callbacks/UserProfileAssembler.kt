/*
 * Fills a User's trophies, questions, exams and lecture ids, then passes the user to the callback.
 */
package app.network.callbacks

import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.models.exam.UserExam
import co.priveria.admin.autoshkolla.architecture.models.questionaire.UserQuestion
import co.priveria.admin.autoshkolla.architecture.models.trophy.UserTrophy

class UserProfileAssembler(
    private val user: User,
    private val callback: (x: User?, e: Exception?) -> Unit
) : Function5<List<Any?>?, List<Any?>?, List<Any?>?, List<Any?>?, Exception?, Unit> {

    override fun invoke(
        trophies: List<Any?>?,
        questions: List<Any?>?,
        exams: List<Any?>?,
        lectures: List<Any?>?,
        e: Exception?
    ) {
        // The lists are stored only when all four are non-null, otherwise the user keeps its
        // current ones, and each cast expects an ArrayList.
        if (trophies != null && questions != null && exams != null && lectures != null) {
            user.trophies = trophies as ArrayList<UserTrophy>
            user.questions = questions as ArrayList<UserQuestion>
            user.exams = exams as ArrayList<UserExam>
            user.lectureItems = lectures as ArrayList<Int>
        }
        // The user goes to the callback with a null error in every case, including when e is set.
        callback.invoke(user, null)
    }
}
