/*
 * Packs many unrelated one-argument callbacks into one class: kind picks the behaviour, and target
 * is cast to the object that behaviour acts on. Kinds 0–3 handle back presses for the video, exam,
 * game and health screens. Kinds 4, 5, 7, 8 and 9 consume loaded lists for the bookmark, exercise,
 * stats and learning screens, and 10, 11 and 16 react to a completion throwable. Kinds 13–15 and
 * 17 return computed values. The public invoke routes each kind to handleBackPressed or to a typed
 * invoke overload, and these switch on kind again, so a kind must match in both places.
 */
package app.binding

import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.activity.ActivityActionLambda
import app.catalog.AppSettings
import app.catalog.EventType
import app.catalog.ExamMode
import app.catalog.ExamScreen
import app.catalog.LessonType
import app.data.DataCache
import app.data.LectureRepository
import app.dialog.DialogHelper
import app.ui.ExerciseFragment2
import app.ui.GameStatsFragment
import app.ui.LearningFragment
import app.ui3.SortComparator
import co.priveria.admin.autoshkolla.architecture.activities.mix.VideoActivity
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ExamsActivity
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.GameActivity
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.HealthActivity
import co.priveria.admin.autoshkolla.architecture.fragments.profile.BookmarkedLecturesFragment
import co.priveria.admin.autoshkolla.architecture.fragments.profile.BookmarkedQuestionsFragment
import co.priveria.admin.autoshkolla.architecture.fragments.profile.MembershipsFragment
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture
import co.priveria.admin.autoshkolla.architecture.models.game.DashboardStats
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel
import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.BookmarkedLecturesViewModel
import co.priveria.admin.autoshkolla.architecture.viewmodels.start.StartViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import kotlin.coroutines.Continuation

// Several small callbacks share this class: kind selects the behaviour, target is the object it works on.
class GenericLambdaDispatcher(val kind: Int, val target: Any?) : Function1<Any?, Any?> {

    /**
     * The callback argument is not used; kind alone decides which activity type target is cast to.
     * Kind 0 finishes the video screen only once it is initialized; otherwise the press does
     * nothing.
     */
    fun handleBackPressed(callback: OnBackPressedCallback) {
        val e = target
        when (kind) {
            0 -> {
                val activity = e as VideoActivity
                if (activity.initialized) {
                    activity.finish()
                }
            }

            1 -> {
                val activity = e as ExamsActivity
                // During an exam that is not screenshot-blocked, a back press opens a confirmation
                // dialog whose confirm action is ActivityActionLambda kind 2; in any other state
                // the activity simply finishes.
                if (activity.direction == ExamScreen.EXAM && !activity.screenshotBlocked) {
                    DialogHelper.show(
                        activity,
                        DialogHelper.createDialog(
                            activity, "A dëshironi të anuloni këtë test?", null,
                            "Jo, vazhdo", "Po, anulo", ActivityActionLambda(2, activity)
                        )
                    )
                } else {
                    activity.finish()
                }
            }

            2 -> {
                val activity = e as GameActivity
                // Same pattern for the game screen, gated only on the GAME lesson type, with
                // ActivityActionLambda kind 3 as the confirm action.
                if (activity.direction == LessonType.GAME) {
                    DialogHelper.show(
                        activity,
                        DialogHelper.createDialog(
                            activity, "A dëshironi të anuloni këtë lojë?", null,
                            "Jo, vazhdo", "Po, anulo", ActivityActionLambda(3, activity)
                        )
                    )
                } else {
                    activity.finish()
                }
            }

            else -> {
                // Any kind other than 0–2 lands here, so target must be a HealthActivity; the
                // exam-mode check mirrors kind 1 and uses ActivityActionLambda kind 4.
                val activity = e as HealthActivity
                if (activity.direction == ExamMode.EXAM && !activity.screenshotBlocked) {
                    DialogHelper.show(
                        activity,
                        DialogHelper.createDialog(
                            activity, "A dëshironi të anuloni këtë test?", null,
                            "Jo, vazhdo", "Po, anulo", ActivityActionLambda(4, activity)
                        )
                    )
                } else {
                    activity.finish()
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val e = target
        when (kind) {
            // Kinds 0–3 share one back-press handler, which branches on kind again.
            0 -> handleBackPressed(p1 as OnBackPressedCallback)

            1 -> handleBackPressed(p1 as OnBackPressedCallback)

            2 -> handleBackPressed(p1 as OnBackPressedCallback)

            3 -> handleBackPressed(p1 as OnBackPressedCallback)

            4 -> invoke(p1 as List<*>?)

            5 -> invoke(p1 as List<*>?)

            6 -> {
                val x = p1 as Exception
                // A fragment's context is null while it is detached; a missing message falls back
                // to an empty toast text.
                val context = (e as MembershipsFragment).context
                DialogHelper.showToast(context as ContextWrapper?, x.localizedMessage ?: "")
            }

            7 -> invoke(p1 as List<*>?)

            8 -> invoke(p1 as List<*>?)

            9 -> invoke(p1 as List<*>?)

            10 -> invoke(p1 as Throwable?)

            11 -> invoke(p1 as Throwable?)

            12 -> {
                val player = p1 as YouTubePlayer
                val listener = e as YouTubePlayerListener
                player.addListener(listener)
            }

            // Formats one element for a collection's string form, printing a placeholder instead
            // of recursing when the element is the collection itself, as in a list that contains
            // itself.
            13 -> return if (p1 === e) "(this Collection)" else p1.toString()

            14 -> {
                val line = p1 as String
                // Prepends target, a String prefix, to each line; for example, prefix "  " and
                // line "a" give "  a".
                return (e as String) + line
            }

            // Returns the characters of target covered by the inclusive range; for example,
            // "hello" with 1..3 gives "ell".
            15 -> return (e as CharSequence).substring(p1 as IntRange)

            16 -> invoke(p1 as Throwable?)

            17 -> {
                val error = p1 as Throwable
                // target is a factory that builds a copy of the throwable; if it throws or returns
                // a non-Throwable, runCatching yields null.
                val copyFactory = e as Function1<Throwable, Any?>
                // Keeps the copy only if it carries the original message.
                return runCatching {
                    val t = copyFactory(error) as Throwable
                    // Besides a copy with an equal message, a copy whose message equals the
                    // original's toString() is also kept; otherwise null is returned.
                    if (error.message != t.message && t.message != error.toString()) null else t
                }.getOrNull()
            }

            else -> invoke(p1 as Throwable?)
        }
        // Kinds that fall through to here return Unit, so only 13, 14, 15 and 17 yield a
        // meaningful value.
        return Unit
    }

    /**
     * Handles a completion throwable; kinds other than 10, 11 and 16, such as 18 and above routed
     * from the default branch, do nothing.
     */
    fun invoke(throwable: Throwable?) {
        val e = target
        when (kind) {
            10 -> {
                val model = e as TabBarViewModel
                if (throwable != null) {
                    TabBarViewModel.handleError(model, throwable)
                } else {
                    model.loading.postValue(true)
                }
            }

            11 -> {
                val model = e as StartViewModel
                if (throwable != null) {
                    model.loadingState.postValue(Exception(throwable.localizedMessage))
                } else {
                    model.errorState.postValue(true)
                }
            }

            // The throwable is ignored: the continuation held in target is always resumed
            // successfully.
            16 -> {
                (e as Continuation<Unit>).resumeWith(Result.success(Unit))
            }
        }
    }

    fun invoke(list: List<*>?) {
        val e = target
        when (kind) {
            // A null list is ignored, and the list's contents are never read: the lectures are
            // rebuilt from LectureRepository instead.
            4 -> if (list != null) {
                val fragment = e as BookmarkedLecturesFragment
                fragment.binding.progressBar.visibility = View.GONE
                val model = fragment.viewModel
                model.lectures = BookmarkedLecturesViewModel.toLectureItems(LectureRepository.lectures)
                    .filter { it.isFavorite }
                    .sortedWith(SortComparator(2))
                // Posts whether the favourite lecture list is empty before the adapter is filled.
                model.pendingLectures.postValue(model.lectures.isEmpty())
                fragment.adapter.setItems(fragment.viewModel.lectures)
            }

            5 -> {
                val fragment = e as BookmarkedQuestionsFragment
                if (list != null) {
                    // As with kind 4, the argument only acts as a signal: favourites are collected
                    // across every cached questionnaire and sorted with SortComparator(0).
                    fragment.questions = DataCache.questionnaires
                        .flatMap { it.questions }
                        .filter { it.isFavorite }
                        .sortedWith(SortComparator(0))
                    // The list and the empty message are toggled in opposition, so exactly one of
                    // them is visible.
                    fragment.binding.recyclerView.visibility =
                        if (fragment.questions.isEmpty()) View.GONE else View.VISIBLE
                    fragment.binding.messageText.visibility =
                        if (fragment.questions.isNotEmpty()) View.GONE else View.VISIBLE
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.adapter.setItems(fragment.questions)
                } else {
                    // A null list hides the progress bar and the list and leaves only the message
                    // visible.
                    fragment.binding.progressBar.visibility = View.GONE
                    fragment.binding.recyclerView.visibility = View.GONE
                    fragment.binding.messageText.visibility = View.VISIBLE
                }
            }

            7 -> if (list != null) {
                val fragment = e as ExerciseFragment2
                // An empty list leaves the cache and adapter untouched and sends no reload event.
                if (list.isNotEmpty()) {
                    DataCache.setQuestionnaires(list as List<Questionnaire>)
                    fragment.adapter.setItems(DataCache.questionnaires)
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventType.RELOAD_PROFILE)
                }
            }

            8 -> if (list != null) {
                val fragment = e as GameStatsFragment
                val allStats = list as List<DashboardStats>
                fragment.allStats = allStats
                // The fragment keeps all stats, but only the entry matching the current learn
                // category is shown; with no match the view is not updated.
                val stats = allStats.firstOrNull { it.category == AppSettings.getLearnCategory() }
                if (stats != null) {
                    fragment.showStats(stats)
                }
            }

            else -> if (list != null) {
                // Reached for kind 9 and any other kind routed here; the repository is updated
                // before the adapter reads categoryLectures from it.
                val fragment = e as LearningFragment
                LectureRepository.setLectures(list as List<Lecture>)
                fragment.adapter.setItems(LectureRepository.categoryLectures)
            }
        }
    }

}
