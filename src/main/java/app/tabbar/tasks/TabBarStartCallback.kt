/*
 * Handles a base data load that delivers three lists and an exception, with behavior chosen by
 * kind. viewModel is cast to TabBarViewModel for kind 0 and to StartViewModel otherwise. Both
 * branches act only when all three lists are non-null: they hand questionnaires to DataCache,
 * lectures to LectureRepository and games to ExamRepository. Each branch also launches three
 * coroutines in the view model's scope, each with a completion handler carrying one list and an
 * index. An exception is reported on its own path.
 */
package app.tabbar.tasks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.DataCache
import app.data.ExamRepository
import app.data.LectureRepository
import app.start.LoginFailureHandler
import app.start.fetchSettings
import app.start.fetchStats
import app.start.loadProfile
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel
import co.priveria.admin.autoshkolla.architecture.viewmodels.start.StartViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class TabBarStartCallback(
    private val viewModel: ViewModel,
    private val kind: Int
) : Lambda<Unit>(4), (List<*>?, List<*>?, List<*>?, Exception?) -> Unit {
    fun handleResult(
        games: List<*>?,
        licenses: List<*>?,
        codes95: List<*>?,
        result: Exception?
    ) {
        when (kind) {
            0 -> {
                // If any list is null and there is no exception, this call does nothing.
                if (games != null && licenses != null && codes95 != null) {
                    val model = viewModel as TabBarViewModel
                    // Pairing: reload gets games with index 1, flush gets codes95 with index 2,
                    // and reset gets licenses with index 3. Each handler runs when its job
                    // completes, fails or is cancelled.
                    model.viewModelScope.launch { reload(model) }
                        .invokeOnCompletion(TabBarErrorHandler(model, games, 1))
                    model.viewModelScope.launch { flush(model) }
                        .invokeOnCompletion(TabBarErrorHandler(model, codes95, 2))
                    model.viewModelScope.launch { reset(model) }
                        .invokeOnCompletion(TabBarErrorHandler(model, licenses, 3))
                    // These casts do not check element types, so wrong elements fail only when
                    // they are read later.
                    DataCache.setQuestionnaires(licenses as List<Questionnaire>)
                    LectureRepository.setLectures(codes95 as List<Lecture>)
                    ExamRepository.insertAll(games)
                }
                if (result != null) {
                    (viewModel as TabBarViewModel).loading.postValue(false)
                }
            }
            else -> {
                if (games != null && licenses != null && codes95 != null) {
                    DataCache.setQuestionnaires(licenses as List<Questionnaire>)
                    LectureRepository.setLectures(codes95 as List<Lecture>)
                    ExamRepository.insertAll(games)
                    // Unlike kind 0, this branch fills the caches before launching loadProfile,
                    // fetchSettings and fetchStats. Their LoginFailureHandlers get games with 0,
                    // codes95 with 1 and licenses with 2.
                    val model = viewModel as StartViewModel
                    model.viewModelScope.launch { loadProfile(model) }
                        .invokeOnCompletion(LoginFailureHandler(model, games, 0))
                    model.viewModelScope.launch { fetchSettings(model) }
                        .invokeOnCompletion(LoginFailureHandler(model, codes95, 1))
                    model.viewModelScope.launch { fetchStats(model) }
                        .invokeOnCompletion(LoginFailureHandler(model, licenses, 2))
                }
                if (result != null) {
                    (viewModel as StartViewModel).loadingState.postValue(result)
                }
            }
        }
    }

    /**
     * Argument order is games (exams), licenses (questionnaires), codes95 (lectures), then the error.
     */
    override fun invoke(p1: List<*>?, p2: List<*>?, p3: List<*>?, p4: Exception?) {
        handleResult(p1, p2, p3, p4)
    }
}
