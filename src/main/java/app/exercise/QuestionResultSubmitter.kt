/*
 * Stores a question result without blocking the caller's thread. It reads the view model's
 * exercises and runs InsertResultAction with them and the result inside
 * withContext(Dispatchers.IO), suspending until the insert finishes. The scope argument is not
 * used.
 */
package app.exercise

import app.data.dao.InsertResultAction
import co.priveria.admin.autoshkolla.architecture.models.questionaire.QuestionResult
import co.priveria.admin.autoshkolla.architecture.viewmodels.exercise.ExerciseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuestionResultSubmitter(
    private val exerciseViewModel: ExerciseViewModel,
    private val questionResult: QuestionResult
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val exercises = exerciseViewModel.exercises
        withContext(Dispatchers.IO, InsertResultAction(exercises, questionResult, null) as suspend CoroutineScope.() -> Unit)
    }
}
