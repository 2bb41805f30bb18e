/*
 * Observer callback for the screen. Kind 0 caches the loaded lectures and shows those in category
 * H. Any other kind toggles the line view and shows the received exams of category H.
 */
package app.ui

import android.view.View
import app.data.LectureRepository
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture

class LectureListCallback(
    private val screen: HealthFragment,
    private val kind: Int,
) : (List<*>?) -> Unit {
    override fun invoke(list: List<*>?) {
        when (kind) {
            0 -> if (list != null) {
                LectureRepository.setLectures(list as List<Lecture>)

                // Filters the whole cached list, which setLectures has just replaced with the
                // incoming one.
                screen.learningAdapter.submitList(
                    ArrayList(LectureRepository.lectures.filter { it.categories.contains("H") })
                )
            }

            else -> if (list != null) {
                screen.binding.line.visibility =
                    if (list.isEmpty()) View.GONE else View.VISIBLE

                if (list.isNotEmpty()) {
                    screen.examAdapter.submitList((list as List<Exam>).filter { it.category == "H" })
                }
            }
        }
    }
}
