/*
 * Handles results for the tab bar activity in one callback class, with kind choosing the branch.
 * Kind 0 shows an error message. Kinds 1 to 4 store a fetched list on the activity and post its
 * items through the view model's repositories. Kind 5 stores or merges the fetched user, advances
 * the survey counter, posts a profile reload and refreshes premium views. Kind 6 opens a new
 * update dialog, and any other kind shows the update outcome on that dialog and saves the user's
 * data again.
 */
package app.tabbar

import co.priveria.admin.autoshkolla.architecture.activities.tabbar.TabBarActivity
import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.models.exam.ExamResult
import co.priveria.admin.autoshkolla.architecture.models.game.Game
import co.priveria.admin.autoshkolla.architecture.models.questionaire.QuestionResult
import co.priveria.admin.autoshkolla.architecture.models.trophy.WinTrophy
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel
import app.catalog.AppSettings
import app.catalog.EventType
import app.redeem.UpdateDialog
import org.greenrobot.eventbus.EventBus
import app.dialog.DialogHelper
import kotlin.jvm.internal.Lambda
import app.network.callbacks.ApiRequest
import app.network.callbacks.HttpMethod
import app.network.callbacks.ResponseCallback
import app.sheet.SurveySheet
import app.exam.result.ResultCallback as SyncTask
import app.tabbar.tasks.TabBarCallback as ViewModelCallback

class TabBarObserver(@JvmField val activity: TabBarActivity, @JvmField val kind: Int) : Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * Reached only from invoke(Any?) for kinds 1 to 4; its else branch serves kind 4. A null list
     * leaves the activity's fields untouched and sends nothing.
     */
    fun invoke(r: List<*>?) {
        when (kind) {
            1 -> {
                if (r != null) {
                    // The activity field is set before any upload starts, so it holds the list
                    // even when a request fails.
                    activity.exams = r as List<Game>
                    for (game: Game in r) {
                        val model: TabBarViewModel = activity.viewModel
                        // Each game gets its own callback built from the view model and that game,
                        // so every response is handled for the item it belongs to.
                        val callback = SyncTask(3, model, game)
                        model.gameRepository.postGame(game, callback)
                    }
                }
            }
            2 -> {
                if (r != null) {
                    activity.lectures = r as List<ExamResult>
                    for (lecture: ExamResult in r) {
                        val model: TabBarViewModel = activity.viewModel
                        val callback = SyncTask(2, model, lecture)
                        model.resultRepository.submitExamResult(lecture, callback)
                    }
                }
            }
            3 -> {
                if (r != null) {
                    activity.trophies = r as List<QuestionResult>
                    // Unlike the other kinds, all items go out in one batched POST to
                    // v5/my/questions, with one dictionary per item; an empty list sends no
                    // request.
                    if (r.isNotEmpty()) {
                        val model: TabBarViewModel = activity.viewModel
                        // This reads back the list assigned just above, so it is the same list r.
                        val items: List<QuestionResult> = activity.trophies
                        val callback = ViewModelCallback(model, 5)
                        val repository = model.resultRepository
                        val questions = items.map { it.toDictionary() }
                        val request = ApiRequest("v5/my/questions", mapOf("questions" to questions), HttpMethod.POST)
                        repository.api.execute(request, ResponseCallback(callback, 3))
                    }
                }
            }
            else -> {
                if (r != null) {
                    activity.questions = r as List<WinTrophy>
                    // One POST to v5/my/trophies is sent per item, with the item's name under
                    // "key"; three items mean three requests.
                    for (questions: WinTrophy in r) {
                        val model: TabBarViewModel = activity.viewModel
                        val callback = SyncTask(4, model, questions)
                        val repository = model.trophyRepository
                        val request = ApiRequest("v5/my/trophies", mapOf("key" to questions.name), HttpMethod.POST)
                        repository.api.execute(request, ResponseCallback(callback, 10))
                    }
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 expects an Exception; when it has no localized message, an empty string is
            // shown.
            0 -> {
                val localizedError: Exception = p1 as Exception
                DialogHelper.showMessage(activity, localizedError.localizedMessage ?: "")
            }
            1 -> invoke(p1 as List<Game>?)
            2 -> invoke(p1 as List<ExamResult>?)
            3 -> invoke(p1 as List<QuestionResult>?)
            4 -> invoke(p1 as List<WinTrophy>?)
            5 -> {
                val user: User? = p1 as User?
                if (user != null) {
                    // On the first user load, the user is saved and the four local data sets are
                    // stored for them. Otherwise the fetched user takes the existing collections
                    // and then replaces the current user.
                    if (activity.userViewModel.currentUser == null) {
                        activity.userViewModel.saveUser(user)

                        TabBarActivity.saveExamResults(activity, user)
                        TabBarActivity.saveQuestions(activity, user)
                        TabBarActivity.saveTrophies(activity, user)
                        TabBarActivity.saveLectures(activity, user)
                    } else {
                        // The locally held collections are copied onto the new user object so that
                        // replacing currentUser does not drop them.
                        user.exams = activity.userViewModel.currentUser?.exams
                        user.trophies = activity.userViewModel.currentUser?.trophies
                        user.questions = activity.userViewModel.currentUser?.questions
                        user.lectureItems = activity.userViewModel.currentUser?.lectureItems
                        activity.userViewModel.currentUser = user
                        activity.userViewModel.updateUser(user)
                    }

                    val currentUser: User? = activity.userViewModel.currentUser

                    if (currentUser != null) {
                        // The counter goes up once for each non-null user callback. With a stored
                        // value of 4, count becomes 5, 5 % 5 == 0, and the sheet opens if the
                        // survey is not completed. Counts of 6 to 9 show nothing. The read below
                        // sees the new value because apply updates the in-memory preferences at
                        // once.
                        val count: Int = AppSettings.getPrefs().getInt("surveyCount", 0) + 1
                        AppSettings.getPrefs().edit().putInt("surveyCount", count).apply()

                        if (!currentUser.surveyCompleted && AppSettings.getPrefs().getInt("surveyCount", 0) % 5 == 0) {
                            activity.helper = SurveySheet(ActivityHolder(activity))
                            if (!activity.helper!!.isAdded) {
                                activity.helper!!.show(activity.getSupportFragmentManager(), "SurveyBottomSheet")
                            }
                        }
                    }

                    // The reload event and the premium visibility refresh run for every non-null
                    // user, in either branch above.
                    EventBus.getDefault().post(EventType.RELOAD_PROFILE)
                    activity.applyPremiumVisibility()
                }
            }
            6 -> {
                // Kind 6 expects a Boolean, and a null input throws on the cast. Any earlier
                // dialog is dismissed first, so config holds only the newest UpdateDialog.
                if (p1 as Boolean) {
                    if (activity.config != null) {
                        activity.config!!.dismiss()
                    }

                    activity.config = UpdateDialog(ActivityHolder(activity))
                    activity.config!!.show(activity.getSupportFragmentManager(), null)
                }
            }
            else -> {
                // On success, the dialog is marked updated with its failure flag cleared, and the
                // four data sets are saved again for the current user. On failure, only an open
                // dialog is changed, and nothing is saved.
                val updated: Boolean = p1 as Boolean

                if (updated) {
                    if (activity.config != null) {
                        (activity.config as UpdateDialog).isUpdated = true
                        (activity.config as UpdateDialog).hasFailed = false
                        (activity.config as UpdateDialog).updateViews()
                    }

                    val currentUser: User? = activity.userViewModel.currentUser
                    if (currentUser != null) {
                        TabBarActivity.saveExamResults(activity, currentUser)
                        TabBarActivity.saveQuestions(activity, currentUser)
                        TabBarActivity.saveTrophies(activity, currentUser)
                        TabBarActivity.saveLectures(activity, currentUser)
                    }
                } else if (activity.config != null) {
                    (activity.config as UpdateDialog).hasFailed = true
                    (activity.config as UpdateDialog).isUpdated = false
                    (activity.config as UpdateDialog).updateViews()
                }
            }
        }
    }
}
