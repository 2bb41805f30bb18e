/*
 * Backs the main tab screen. It reads the local tables through ReaderAdapter and DataDispatcher
 * wrappers, sends network requests whose replies TabBarCallback and ProfileCallback handle by
 * number, and exposes results as LiveData for the activity and fragments. The content tables feed
 * observable lists that follow later changes. The queued offline rows are read only once, so the
 * uploaders see a snapshot. Version check, product, stats and survey requests each name a callback
 * kind and a response kind, and those numbers must match the handlers that parse the reply.
 * handleError is the shared failure path of the content update.
 */
package co.priveria.admin.autoshkolla.architecture.viewmodels.general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.binding3.ReaderAdapter
import app.data.AccountManager
import app.network.callbacks.ApiRequest
import app.network.callbacks.ExamApi
import app.network.callbacks.GameApi
import app.network.callbacks.HttpMethod
import app.network.callbacks.ResponseCallback
import app.storage.DataDispatcher
import app.tabbar.tasks.ProfileCallback
import app.tabbar.tasks.TabBarCallback
import app.tabbar.tasks.scheduleList
import co.priveria.admin.autoshkolla.architecture.db.MyDataBase
import co.priveria.admin.autoshkolla.architecture.models.account.Survey
import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam
import co.priveria.admin.autoshkolla.architecture.models.exam.ExamResult
import co.priveria.admin.autoshkolla.architecture.models.game.DashboardStats
import co.priveria.admin.autoshkolla.architecture.models.game.Game
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture
import co.priveria.admin.autoshkolla.architecture.models.questionaire.QuestionResult
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire
import co.priveria.admin.autoshkolla.architecture.models.trophy.Trophy
import co.priveria.admin.autoshkolla.architecture.models.trophy.WinTrophy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import requests.RequestBuilder

/**
 * Shared by TabBarActivity and its tab fragments: the content tables, the user, the content
 * version check and re-download, the upload of queued results, products, stats and the survey.
 * The DAO getters of MyDataBase are named after other tables; the comments name the table used.
 */
class TabBarViewModel(
    database: MyDataBase,
    @JvmField val gameRepository: GameApi,
    @JvmField val legacyApi: GameApi,
    @JvmField val resultRepository: ExamApi,
    @JvmField val trophyRepository: ExamApi,
    @JvmField val dataService: GameApi,
    @JvmField val networkService: RequestBuilder,
    @JvmField val userRepository: RequestBuilder,
    @JvmField val accountManager: AccountManager
) : ViewModel() {

    // dashboard_stats_table
    @JvmField val questionsSource = ReaderAdapter(database.getUserDao())
    // lecture_table
    @JvmField val bookmarkedLecturesSource = ReaderAdapter(database.getGameDao())
    // questionnaire_table
    @JvmField val bookmarkedQuestionsSource = ReaderAdapter(database.getExamResultDao())
    // exam_result_table (queued exam results)
    @JvmField val examDatabase = ReaderAdapter(database.getQuestionsDao())
    // exam_table
    @JvmField val lecturesSource = DataDispatcher(database.getExamDao())
    // game_table (queued games)
    @JvmField val gameStore = DataDispatcher(database.getDashboardStatsDao())
    // trophy_table
    @JvmField val productsSource = DataDispatcher(database.getQuestionResultDao())
    // question_result_table (queued answers)
    @JvmField val utilitiesSource = DataDispatcher(database.getTrophyDao())
    // win_trophy_table (queued trophies)
    @JvmField val achievementsSource = DataDispatcher(database.getQuestionnaireDao())

    /**
     * Posted by the callbacks once the user is loaded after the version check.
     */
    @JvmField val userState = MutableLiveData<User>()
    @JvmField val errorSignal = MutableLiveData<Exception>()
    // true once a newer content version is being downloaded
    @JvmField val isLoading = MutableLiveData<Boolean>()
    // result of that download: true updated, false failed
    @JvmField val loading = MutableLiveData<Boolean>()
    // result of a reset
    @JvmField val surveySubmitted = MutableLiveData<Boolean>()
    /**
     * Set after each products request: true when a list came back, false on failure.
     */
    @JvmField val productsLoaded = MutableLiveData<Boolean>()

    /**
     * The casts are unchecked, so the wrapper's flow must really emit the element type named here.
     * asLiveData collects the flow only while the LiveData has an active observer, so every change
     * to the table reaches the screen.
     */
    @JvmField val stateData: LiveData<List<Exam>> = (lecturesSource.createQueryFlow() as Flow<List<Exam>>).asLiveData()
    @JvmField val exerciseData: LiveData<List<Questionnaire>> = (bookmarkedQuestionsSource.queryFlow() as Flow<List<Questionnaire>>).asLiveData()
    @JvmField val learningData: LiveData<List<Lecture>> = (bookmarkedLecturesSource.queryFlow() as Flow<List<Lecture>>).asLiveData()
    @JvmField val dashboardStats: LiveData<List<DashboardStats>> = (questionsSource.queryFlow() as Flow<List<DashboardStats>>).asLiveData()

    // Rows queued while offline, read once per start and uploaded by TabBarObserver 1 to 4
    @JvmField val pendingGames: LiveData<List<Game>> = liveData { emit((gameStore.createQueryFlow() as Flow<List<Game>>).first()) }
    /**
     * first() takes only the initial emission. Rows queued later in the same session do not show
     * up here until a new ViewModel is built.
     */
    @JvmField val pendingExamResults: LiveData<List<ExamResult>> = liveData { emit((examDatabase.queryFlow() as Flow<List<ExamResult>>).first()) }
    @JvmField val pendingQuestionResults: LiveData<List<QuestionResult>> = liveData { emit((utilitiesSource.createQueryFlow() as Flow<List<QuestionResult>>).first()) }
    @JvmField val pendingTrophies: LiveData<List<WinTrophy>> = liveData { emit((achievementsSource.createQueryFlow() as Flow<List<WinTrophy>>).first()) }
    // trophy_table, read once per start: the trophies of a later launch (TabBarActivity fills TrophyManager)
    @JvmField val trophyData: LiveData<List<Trophy>> = liveData { emit((productsSource.createQueryFlow() as Flow<List<Trophy>>).first()) }

    /**
     * Asks for the latest content version; TabBarCallback 0 then re-downloads the content when it
     * is newer and loads the user either way.
     */
    fun checkVersion() {
        // Response kind 0 tells ResponseCallback how to parse the reply for TabBarCallback kind 0.
        val request = ApiRequest("v6/base-data/version", null, HttpMethod.GET)
        dataService.api.execute(request, ResponseCallback(TabBarCallback(this, 0), 0))
    }

    fun loadProducts() {
        // Built before the request so that the same handler instance gets the parsed list.
        val callback = TabBarCallback(this, 4)
        val request = ApiRequest("v5/products", null, HttpMethod.GET)
        // The handler runs first and the flag is posted after it, so an observer of productsLoaded
        // sees the handler's work already done.
        trophyRepository.api.execute(request, ResponseCallback({ list, e ->
            callback.invoke(list, e)
            // postValue is used because the reply may arrive off the main thread; a null list,
            // meaning failure, gives false.
            productsLoaded.postValue(list != null)
        }, 12))
    }

    fun loadStats() {
        // Goes through legacyApi, unlike the other requests, with TabBarCallback kind 3 and
        // response kind 5.
        val request = ApiRequest("v6/games/stats", null, HttpMethod.GET)
        legacyApi.api.execute(request, ResponseCallback(TabBarCallback(this, 3), 5))
    }

    /**
     * A failed send keeps the survey in pref savedSurvey (ProfileCallback 0).
     */
    fun submitSurvey(survey: Survey) {
        // A survey without an affiliation sends a null value under that key rather than leaving
        // the key out.
        val params = mapOf(
            "affiliation" to survey.affiliation?.name,
            "hasDrivingSchool" to survey.hasDrivingSchool,
            "happyValue" to survey.happyValue,
            "drivingTextField" to survey.drivingTextField
        )
        val request = ApiRequest("v5/surveys", params, HttpMethod.POST)
        // ProfileCallback keeps the survey so that a failed send can store it for a later retry.
        val callback = ProfileCallback(0, survey)
        trophyRepository.api.execute(request, ResponseCallback({ sent, e -> callback.invoke(sent, e) }, 1))
    }

    // Stores exams carrying the user's results in exam_table
    fun saveExams(exams: List<Exam>) {
        // Launched in viewModelScope, so the write is cancelled if the ViewModel is cleared before
        // it ends.
        viewModelScope.launch { scheduleList(this@TabBarViewModel, exams) }
    }

    companion object {
        // A failed step of the content update marks the update as failed
        @JvmStatic
        fun handleError(viewModel: TabBarViewModel, error: Throwable) {
            // The error itself is ignored; observers of loading only learn that the update failed,
            // not why.
            viewModel.loading.postValue(false)
        }
    }
}
