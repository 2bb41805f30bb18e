/*
 * Hosts the main tab screen and routes the user into membership purchase, sending anyone with an
 * incomplete profile through registration first and resuming through TabBarListener by a per-flow
 * id. LiveData from TabBarViewModel drives error handling, queued uploads, the loaded user and the
 * loading indicators through numbered TabBarObserver cases. The companion's static save functions
 * copy a server user's exams, answers, trophies and lectures onto the in-memory content and its
 * stores. They take the activity as a parameter, and saveExamResults uses it to reach the view
 * model.
 */
package co.priveria.admin.autoshkolla.architecture.activities.tabbar

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.binding.ObserverWrapper
import app.binding2.BottomNavBaseBinding
import app.catalog.LicenseCategory
import app.data.AccountManager
import app.data.DataCache
import app.data.ExamRepository
import app.data.LectureRepository
import app.data.TrophyManager
import app.tabbar.HiltActivityBase14
import app.tabbar.TabBarClickListener
import app.tabbar.TabBarListener
import app.tabbar.TabBarObserver
import app.ui.ExamsFragment
import app.ui.ExerciseFragment2
import app.ui.GameStatsFragment
import app.ui.HealthFragment
import app.ui.LearningFragment
import app.ui2.BundleKey
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.activities.mix.CDMembershipActivity
import co.priveria.admin.autoshkolla.architecture.activities.mix.Code95MembershipActivity
import co.priveria.admin.autoshkolla.architecture.activities.mix.MembershipActivity
import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity
import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam
import co.priveria.admin.autoshkolla.architecture.models.exam.ExamResult
import co.priveria.admin.autoshkolla.architecture.models.game.Game
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture
import co.priveria.admin.autoshkolla.architecture.models.questionaire.QuestionResult
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire
import co.priveria.admin.autoshkolla.architecture.models.trophy.TrophyType
import co.priveria.admin.autoshkolla.architecture.models.trophy.WinTrophy
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * Home screen: the five tab fragments are added once and switched by show/hide (TabBarListener).
 * On start it checks the content version and loads the user (TabBarViewModel.checkVersion) and
 * uploads the rows queued while offline (TabBarObserver 1 to 4).
 */
class TabBarActivity : HiltActivityBase14() {

    /**
     * lateinit, filled by Hilt field injection; a read before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accountManager: AccountManager

    // TabBarObserver's name for the account manager
    val userViewModel: AccountManager
        get() = accountManager

    /**
     * Created lazily on first access and kept across configuration changes, so a recreated
     * activity observes the same LiveData as before.
     */
    val viewModel: TabBarViewModel by viewModels()

    /**
     * Assigned in setupBinding; onCreate reads it right after super.onCreate, so setupBinding must
     * have run by then.
     */
    lateinit var binding: BottomNavBaseBinding

    /**
     * The five tab fragments are new instances each time the activity is constructed, which is why
     * onSaveInstanceState discards the saved fragments instead of letting them be restored beside
     * these.
     */
    @JvmField var examsFragment: Fragment = ExamsFragment()
    @JvmField var homeFragment: Fragment = ExerciseFragment2()
    @JvmField var secondTabFragment: Fragment = LearningFragment()
    @JvmField var thirdTabFragment: Fragment = GameStatsFragment()
    @JvmField var settingsFragment: Fragment = HealthFragment()
    /**
     * Starts as examsFragment because that is the one onCreate leaves visible, and selectedTabId
     * names its menu item to match.
     */
    @JvmField var currentFragment: Fragment = examsFragment
    @JvmField var selectedTabId: Int = R.id.examsFragment

    // survey sheet and update dialog, as shown by TabBarObserver
    @JvmField var helper: BottomSheetDialogFragment? = null
    @JvmField var config: DialogFragment? = null

    // queued rows last read (games, exam results, question results, won trophies)
    @JvmField var exams: List<Game> = emptyList()
    @JvmField var lectures: List<ExamResult> = emptyList()
    @JvmField var trophies: List<QuestionResult> = emptyList()
    @JvmField var questions: List<WinTrophy> = emptyList()

    // RegisterActivity first when the profile is incomplete; TabBarListener continues the flow
    val kcRegisterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(0))
    /**
     * Each launcher gives TabBarListener its own classId so the result resumes the right purchase:
     * 0 KC, 1 KD, 2 the general membership, 3 A, 4 C1, 5 C, 6 D, as the launch sites below choose
     * them. Registering in property initializers happens during construction, before the activity
     * starts, as registerForActivityResult requires.
     */
    val kdRegisterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(1))
    val membershipRegisterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(2))
    val aRegisterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(3))
    val c1RegisterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(4))
    val cRegisterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(5))
    val dRegisterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), resultCallback(6))

    // TabBarListener implements the raw ActivityResultCallback
    @Suppress("UNCHECKED_CAST")
    private fun resultCallback(classId: Int) = TabBarListener(this, classId) as ActivityResultCallback<ActivityResult>

    override fun setupBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab_bar)
        // Lets LiveData used in the layout's binding expressions update the views while the
        // activity is active.
        binding.lifecycleOwner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Four fragments are added and hidden, and examsFragment is added last and shown, all in
        // one transaction; tab switches then only show and hide, so each fragment keeps its state.
        supportFragmentManager.beginTransaction()
            .add(R.id.contentLayout, settingsFragment).hide(settingsFragment)
            .add(R.id.contentLayout, thirdTabFragment).hide(thirdTabFragment)
            .add(R.id.contentLayout, secondTabFragment).hide(secondTabFragment)
            .add(R.id.contentLayout, homeFragment).hide(homeFragment)
            .add(R.id.contentLayout, examsFragment)
            .commit()
        // The bottom navigation uses TabBarListener too, with DEFAULT_INDEX, 0, as its id.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(TabBarListener(this, DEFAULT_INDEX))
        binding.itemBecomePro.contentCard.setOnClickListener(TabBarClickListener(this, 0))
        binding.itemBecomePro.closeButton.setOnClickListener(TabBarClickListener(this, 1))
        // Sets the banner from the user known at creation; a later change of pro status needs
        // another call.
        applyPremiumVisibility()

        // Each observer is bound to this activity's lifecycle, and the number given to
        // TabBarObserver selects how it handles the value. All are registered before checkVersion,
        // at the end of onCreate, so its results have observers waiting.
        viewModel.errorSignal.observe(this, ObserverWrapper(0, TabBarObserver(this, 0)))
        viewModel.pendingGames.observe(this, ObserverWrapper(0, TabBarObserver(this, 1)))
        viewModel.pendingExamResults.observe(this, ObserverWrapper(0, TabBarObserver(this, 2)))
        viewModel.pendingQuestionResults.observe(this, ObserverWrapper(0, TabBarObserver(this, 3)))
        viewModel.pendingTrophies.observe(this, ObserverWrapper(0, TabBarObserver(this, 4)))
        // A new process starts with no trophies in memory: they come back from trophy_table
        viewModel.trophyData.observe(this) { if (TrophyManager.trophies.isEmpty()) TrophyManager.trophies.addAll(it) }
        viewModel.userState.observe(this, ObserverWrapper(0, TabBarObserver(this, 5)))
        viewModel.isLoading.observe(this, ObserverWrapper(0, TabBarObserver(this, 6)))
        viewModel.loading.observe(this, ObserverWrapper(0, TabBarObserver(this, 7)))
        // Called on every onCreate, so a configuration change repeats the version check and the
        // user load.
        viewModel.checkVersion()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // super runs first because it writes the bundle whose fragment entry is removed next; the
        // ?. chain does nothing when that key is absent.
        super.onSaveInstanceState(outState)
        // The tab fragments are added again in onCreate, so none is restored.
        outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")?.remove("android:support:fragments")
    }

    // The "become pro" banner shows only to users who are not pro.
    fun applyPremiumVisibility() {
        val user = accountManager.user
        // A null user, e.g. one not loaded yet, counts as not pro, so the banner shows.
        binding.itemBecomePro.root.visibility = if (user != null && user.isPro) View.GONE else View.VISIBLE
    }

    fun openMembership() {
        // No user: nothing happens. Completed profile with memberships known: MembershipActivity
        // opens with the basic payment hidden. Completed but no memberships: products are loaded
        // instead. Incomplete profile: RegisterActivity first, resumed through id 2.
        val currentUser = accountManager.user ?: return
        if (currentUser.isCompleted && accountManager.memberships.isNotEmpty()) {
            val intent = Intent(this, MembershipActivity::class.java)
            intent.putExtra(BundleKey.HIDE_BASIC_PAYMENT.name, true)
            startActivity(intent)
        } else if (currentUser.isCompleted) {
            viewModel.loadProducts()
        } else {
            membershipRegisterLauncher.launch(Intent(this, RegisterActivity::class.java))
        }
    }

    fun openCdMembership(category: LicenseCategory) {
        // Same three cases as openMembership, but the category travels in the intent; with an
        // incomplete profile only A, C1, C and D start registration, and any other category does
        // nothing.
        val currentUser = accountManager.user ?: return
        if (currentUser.isCompleted && accountManager.memberships.isNotEmpty()) {
            val intent = Intent(this, CDMembershipActivity::class.java)
            intent.putExtra(BundleKey.MEMBERSHIP_CATEGORY.name, category)
            startActivity(intent)
        } else if (currentUser.isCompleted) {
            viewModel.loadProducts()
        } else {
            val intent = Intent(this, RegisterActivity::class.java)
            when (category) {
                LicenseCategory.A -> aRegisterLauncher.launch(intent)
                LicenseCategory.C1 -> c1RegisterLauncher.launch(intent)
                LicenseCategory.C -> cRegisterLauncher.launch(intent)
                LicenseCategory.D -> dRegisterLauncher.launch(intent)
                else -> {}
            }
        }
    }

    // Code 95 (KC, KD) is bought outside the app, so no products are needed.
    fun startMembershipFlow(category: LicenseCategory) {
        // A completed profile opens Code95MembershipActivity for whatever category is given; an
        // incomplete one registers only for KC or KD.
        val currentUser = accountManager.user ?: return
        if (currentUser.isCompleted) {
            val intent = Intent(this, Code95MembershipActivity::class.java)
            intent.putExtra(BundleKey.MEMBERSHIP_CATEGORY.name, category)
            startActivity(intent)
        } else {
            val intent = Intent(this, RegisterActivity::class.java)
            when (category) {
                LicenseCategory.KC -> kcRegisterLauncher.launch(intent)
                LicenseCategory.KD -> kdRegisterLauncher.launch(intent)
                else -> {}
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0

        /**
         * The four save* functions put the server user's progress on the local content, as the
         * first download does (StartFragmentHandler).
         */
        @JvmStatic
        fun saveExamResults(activity: TabBarActivity, user: User) {
            // For each server exam with a matching local id, latestResults gets 1 for each attempt
            // at or above passedValue and 0 below: with passedValue 30 and latestPoints [25, 33]
            // it becomes [0, 1]. userPoints decides pass or fail the same way, so 33 saves as
            // passed. Server exams with no local match are skipped, and the edited local objects
            // are saved together.
            val examLocal = mutableListOf<Exam>()
            user.exams?.let { userExams ->
                for (userExam in userExams) {
                    val exam = ExamRepository.exams.firstOrNull { it.id == userExam.id } ?: continue
                    exam.latestResults = userExam.latestPoints.mapTo(ArrayList()) { points ->
                        if (points >= exam.passedValue) 1 else 0
                    }
                    exam.saveResults(userExam.userPoints >= exam.passedValue, userExam.userPoints)
                    examLocal.add(exam)
                }
            }
            // When the user has null exams, an empty list is still passed to saveExams.
            activity.viewModel.saveExams(examLocal)
        }

        @JvmStatic
        fun saveQuestions(activity: TabBarActivity, user: User) {
            // Each server question found in DataCache.questionnaires is marked answered, with its
            // correctness. It is then written back into every questionnaire that holds its id.
            val questionnairesToUpdate = mutableListOf<Questionnaire>()
            user.questions?.let { questions ->
                for (question in questions) {
                    val updatedQuestion = com.bumptech.glide.AppHelpers.findQuestion(question.id, DataCache.questionnaires) ?: continue
                    updatedQuestion.isAnswered = true
                    updatedQuestion.isAnsweredSuccess = question.isCorrect
                    for (questionnaire in DataCache.questionnaires) {
                        questionnaire.questions.forEachIndexed { index, questionnaireQuestion ->
                            if (questionnaireQuestion.id == question.id) {
                                // A copy with the one element replaced is assigned back, so the
                                // change reaches questionnaire.questions whatever list type it
                                // held. A questionnaire is added once per matching question, so
                                // several answers in one questionnaire add it several times.
                                val questionsList = ArrayList(questionnaire.questions)
                                questionsList[index] = updatedQuestion
                                questionnaire.questions = questionsList
                                questionnairesToUpdate.add(questionnaire)
                            }
                        }
                    }
                }
            }
            DataCache.updatedQuestionnaires(questionnaires = questionnairesToUpdate)
        }

        @JvmStatic
        fun saveTrophies(activity: TabBarActivity, user: User) {
            // A server trophy counts only if its key matches a stringType already in
            // TrophyManager.trophies, which the trophyData observer fills when it is empty; null
            // or empty keys are then dropped. TrophyType.valueOf throws IllegalArgumentException
            // for a key that names no constant, and a missing createdAt passes null as the date.
            user.trophies?.let { trophyItems ->
                for (trophyItem in trophyItems) {
                    TrophyManager.trophies.firstOrNull { it.stringType == trophyItem.key } ?: continue
                    trophyItem.key?.takeIf { it.isNotEmpty() }?.let { key ->
                        TrophyManager.addTrophy(
                            activity,
                            TrophyType.valueOf(key),
                            trophyItem.createdAt?.let { com.bumptech.glide.AppHelpers.parseServerDate(it) },
                            false
                        )
                    }
                }
            }
        }

        @JvmStatic
        fun saveLectures(activity: TabBarActivity, user: User) {
            // Lecture items with no local lecture are dropped, and an empty result is still handed
            // to saveLectures.
            val lecturesFromServer = mutableListOf<Lecture>()
            user.lectureItems?.let { lectureItems ->
                for (lectureItem in lectureItems) {
                    LectureRepository.findLectureByItemId(lectureItem)?.let { lecturesFromServer.add(it) }
                }
            }
            LectureRepository.saveLectures(lecturesToSave = lecturesFromServer)
        }
    }
}
