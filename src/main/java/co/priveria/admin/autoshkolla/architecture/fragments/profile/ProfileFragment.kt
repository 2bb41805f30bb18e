/*
 * Drives the profile screen. It inflates the layout and fills it from the current user in
 * AccountManager and from AppSettings, ExamRepository, DataCache and TrophyManager. Taps and
 * LiveData updates go to indexed listener and callback objects that hold this fragment. The same
 * refresh methods are reached from onResume, from eventBusCallback and after category changes.
 * Membership and registration screens open through activity-result launchers created at
 * construction, one per result path. Resetting exams or questions clears local state, writes it
 * back to the database on an IO coroutine and then saves the user through updateUser.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.profile

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.ConfirmDialogClickListener
import app.binding.ObserverWrapper
import app.binding2.ScreenContentBaseBinding
import app.catalog.AppSettings
import app.catalog.EventType
import app.catalog.LicenseCategory
import app.catalog.OperationStatus
import app.catalog.ContentType2 as ResetType
import app.catalog.SettingsSection
import app.data.AccountManager
import app.data.DataCache
import app.data.ExamRepository
import app.data.LogCallback
import app.data.TrophyManager
import app.exam.ClickListenerFactory
import app.network.callbacks.ApiRequest
import app.network.callbacks.HttpMethod
import app.network.callbacks.ResponseCallback
import app.redeem.RedeemGiftCardDialog
import app.redeem.ResultListener
import app.screen.ScreenLifecycle as ProfileActions
import app.sheet.ResetSheet
import app.tabbar.tasks.MembershipCallback
import app.ui2.BundleKey
import app.ui3.GiftCardTrophyAction
import app.ui3.HiltInjectableFragment
import app.ui3.ProfileCallback
import app.ui3.ProfileClickListener
import app.ui3.ProfileResultCallback
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.application.App
import co.priveria.admin.autoshkolla.architecture.activities.mix.CDMembershipActivity
import co.priveria.admin.autoshkolla.architecture.activities.mix.Code95MembershipActivity
import co.priveria.admin.autoshkolla.architecture.activities.mix.MembershipActivity
import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ProfileActivity
import co.priveria.admin.autoshkolla.architecture.models.account.UserRole
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question
import co.priveria.admin.autoshkolla.architecture.models.trophy.TrophyType
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.MembershipViewModel
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel
import com.bumptech.glide.AppHelpers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ProfileFragment : HiltInjectableFragment(), ProfileActions, ResultListener {

    /**
     * Set in onCreateView; any method that touches views before that throws for the uninitialized
     * lateinit.
     */
    lateinit var binding: ScreenContentBaseBinding
    /**
     * Shared with the host activity through activityViewModels, so its LiveData outlives this
     * fragment; membershipViewModel below is scoped to this fragment alone.
     */
    val viewModel: TabBarViewModel by activityViewModels()
    val membershipViewModel: MembershipViewModel by viewModels()
    /**
     * Injected by Hilt when the fragment attaches. Its user may be null, and most methods here
     * then return early or skip the user fields.
     */
    @Inject
    lateinit var baseAccountManager: AccountManager
    var profileHelper: RedeemGiftCardDialog? = null
    var resetSheet: ResetSheet? = null
    var resetType: ResetType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        // Lets LiveData bound in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateCategoryInfo()

        val currentUser = baseAccountManager.user
        // Only the INSTRUCTOR role removes firstLayout; other roles and a null user keep it.
        if (currentUser?.userRole == UserRole.INSTRUCTOR) {
            binding.firstLayout.visibility = View.GONE
        }

        // thirdLayout, whose title onStart fills from AppSettings.getAppearance(), shows only on
        // API 29 (Q) and later. Below that, it and its divider get GONE, so they leave no gap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.thirdLayout.visibility = View.VISIBLE
        } else {
            binding.divider.visibility = View.GONE
            binding.thirdLayout.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // These reads run in onStart, so changes made on other screens show when the user comes
        // back. A missing "userNotification" key counts as on.
        binding.firstTitle.text = if (AppSettings.getPrefs().getBoolean("userNotification", true)) "Aktive" else "Joaktive"
        binding.firstSubtitle.text = if (AppSettings.isVibration()) "Aktive" else "Joaktive"
        binding.thirdTitle.text = AppSettings.getAppearance()
        // Paired with unregisterEvents in onDestroy; between those calls eventBusCallback may
        // receive events.
        AppHelpers.registerEvents(this)
    }

    /**
     * Each ProfileClickListener holds this fragment and an index. Indices 0 to 24 are each used
     * exactly once, on 25 views. ClickListenerFactory takes its own indices 3, 4 and 5 and no
     * fragment.
     */
    override fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener(ProfileClickListener(this, 0))
        binding.secondCard.setOnClickListener(ProfileClickListener(this, 11))
        binding.actionLayout.setOnClickListener(ClickListenerFactory(3))
        binding.twentySixthLayout.setOnClickListener(ProfileClickListener(this, 20))
        binding.eleventhLayout.setOnClickListener(ClickListenerFactory(4))
        binding.nineteenthLayout.setOnClickListener(ClickListenerFactory(5))
        binding.sixteenthLayout.setOnClickListener(ProfileClickListener(this, 21))
        binding.twentyNinthLayout.setOnClickListener(ProfileClickListener(this, 22))
        binding.twentyFifthLayout.setOnClickListener(ProfileClickListener(this, 23))
        binding.twentyFirstLayout.setOnClickListener(ProfileClickListener(this, 24))
        binding.twentyThirdLayout.setOnClickListener(ProfileClickListener(this, 1))
        binding.seventeenthLayout.setOnClickListener(ProfileClickListener(this, 2))
        binding.fourthLayout.setOnClickListener(ProfileClickListener(this, 3))
        binding.ninthLayout.setOnClickListener(ProfileClickListener(this, 4))
        binding.eighthLayout.setOnClickListener(ProfileClickListener(this, 5))
        binding.seventhLayout.setOnClickListener(ProfileClickListener(this, 6))
        binding.thirteenthLayout.setOnClickListener(ProfileClickListener(this, 7))
        binding.secondLayout.setOnClickListener(ProfileClickListener(this, 8))
        binding.arrowIcon.setOnClickListener(ProfileClickListener(this, 9))
        binding.twentyFourthLayout.setOnClickListener(ProfileClickListener(this, 10))
        binding.sixthLayout.setOnClickListener(ProfileClickListener(this, 12))
        binding.fifthLayout.setOnClickListener(ProfileClickListener(this, 13))
        binding.thirdLayout.setOnClickListener(ProfileClickListener(this, 14))
        binding.firstCard.setOnClickListener(ProfileClickListener(this, 15))
        binding.actionButton.setOnClickListener(ProfileClickListener(this, 16))
        binding.twelfthLayout.setOnClickListener(ProfileClickListener(this, 17))
        binding.twentySecondLayout.setOnClickListener(ProfileClickListener(this, 18))
        binding.fourteenthLayout.setOnClickListener(ProfileClickListener(this, 19))
    }

    override fun observePaymentResults() {
        // Observers use the fragment itself as lifecycle owner. ProfileCallback indices 2 to 4 are
        // used here and 0 and 1 in observePurchaseAndErrors, so each of the five streams has its
        // own index.
        viewModel.surveySubmitted.observe(this, ObserverWrapper(10, ProfileCallback(this, 2)))
        membershipViewModel.loading.observe(this, ObserverWrapper(10, ProfileCallback(this, 3)))
        membershipViewModel.user.observe(this, ObserverWrapper(10, ProfileCallback(this, 4)))
    }

    override fun observePurchaseAndErrors() {
        viewModel.errorSignal.observe(this, ObserverWrapper(10, ProfileCallback(this, 0)))
        membershipViewModel.purchaseResult.observe(this, ObserverWrapper(10, ProfileCallback(this, 1)))
    }

    fun updateCategoryInfo() {
        // All four values come from the current learning category, which is why CATEGORY_CHANGED
        // calls this again.
        binding.actionButton.text = AppSettings.getLearnCategoryEnum().shortTitle
        binding.actionButton.setIconResource(AppSettings.getLearnCategoryEnum().getImage())
        binding.statusSubtitle.text = String.format(getString(R.string.exams_category), AppSettings.getLearnCategoryEnum().name)
        binding.twentiethText.text = String.format(getString(R.string.questions_category), AppSettings.getLearnCategoryEnum().name)
    }

    fun updateBecomeProVisibility() {
        // Only an explicit isPro of true hides the card; a null user or a null isPro leaves it
        // visible.
        binding.firstCard.visibility = if (baseAccountManager.user?.isPro == true) View.GONE else View.VISIBLE
    }

    fun updateProfileInfo() {
        // The version text is set even with no user, while the profile fields keep their previous
        // text when the user is null.
        binding.twentyEighthText.text = String.format(getString(R.string.version), AppSettings.getAppVersionName())
        val currentUser = baseAccountManager.user
        if (currentUser != null) {
            // A null name falls back to a fixed label. The email row is hidden when the email is
            // null or blank.
            binding.fifteenthText.text = currentUser.name ?: "Autoshkolla"
            binding.actionTitle.text = currentUser.email ?: ""
            binding.actionTitle.visibility = if (currentUser.email.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.secondTitle.text = currentUser.identifier
            binding.tenthText.text = currentUser.gamesCount.toString()
        }
        val user = baseAccountManager.user
        if (user != null) {
            binding.statusIcon.setImageResource(user.userRoleResource)
        }
        // Also refreshes the pro card and the counters, so one call updates the whole screen
        // header.
        updateBecomeProVisibility()
        updateStatistics()
    }

    fun updateStatistics() {
        // Counts exams whose examStatus is COMPLETED. For example, 3 completed out of 10 exams in
        // the category passes 3 and 10 to format_two_values.
        val completedExams = ExamRepository.getExamsByCategory(AppSettings.getLearnCategoryEnum()).filter { exam -> exam.examStatus == OperationStatus.COMPLETED }
        binding.statusText.text = String.format(getString(R.string.format_two_values), completedExams.size, ExamRepository.getExamsByCategory(AppSettings.getLearnCategoryEnum()).size)
        val answeredQuestions = ArrayList<Question>()
        for (questionnaire in DataCache.getQuestionnairesByCategory()) {
            // isAnsweredSuccess is nullable and only true counts, so both false and the null set
            // by resetQuestions are left out. The second number is the category's total from
            // getQuestionsFromCategory.
            answeredQuestions.addAll(questionnaire.questions.filter { question -> question.isAnsweredSuccess == true })
        }
        binding.eighteenthText.text = String.format(getString(R.string.format_two_values), answeredQuestions.size, DataCache.getQuestionsFromCategory().size)
        // Unlike the two counts above, the trophy counts are not filtered by category.
        val successTrophies = TrophyManager.trophies.filter { trophy -> trophy.isCollected }
        binding.twentySeventhText.text = String.format(getString(R.string.format_two_values), successTrophies.size, TrophyManager.trophies.size)
    }

    fun resetExams() {
        // For each exam, "exams_results" gets the text "null" under exam_<id> and 0 under
        // result_<id>. apply writes to disk asynchronously.
        for (exam in ExamRepository.exams) {
            val editor = App.getInstance().applicationContext.getSharedPreferences("exams_results", Context.MODE_PRIVATE).edit()
            editor.putString("exam_" + exam.id, "null")
            editor.putInt("result_" + exam.id, 0)
            editor.apply()
        }
        val allExams = ExamRepository.exams
        // The write runs in a new IO scope not tied to the fragment lifecycle, so closing the
        // screen does not cancel it. LogCallback index 0 runs when the job ends, whether it
        // finished or failed.
        CoroutineScope(Dispatchers.IO).launch { DataCache.examDatabase.insertAll(allExams) }.invokeOnCompletion(app.data.LogCallback(allExams, 0))
        // This fragment's own eventBusCallback ignores RESET_EXAMS in its else branch.
        EventBus.getDefault().post(EventType.RESET_EXAMS)
        // Without a user, the preference, database and event work above still stands; only the
        // account copy is skipped.
        val user = baseAccountManager.user ?: return
        user.lectureItems = baseAccountManager.user?.lectureItems
        user.questions = baseAccountManager.user?.questions
        user.trophies = baseAccountManager.user?.trophies
        // Only the exams list is replaced with an empty one before updateUser stores the user.
        user.exams = ArrayList()
        baseAccountManager.updateUser(user)
    }

    fun resetQuestions() {
        // The cached questionnaire objects are changed in place, so later reads of
        // DataCache.questionnaires see null flags before the database write finishes.
        val allQuestionnaires = DataCache.questionnaires
        for (questionnaire in allQuestionnaires) {
            for (question in questionnaire.questions) {
                question.isAnsweredSuccess = null
            }
        }
        // Same pattern as resetExams, with LogCallback index 1.
        CoroutineScope(Dispatchers.IO).launch { DataCache.questionnaireDatabase.insertAll(allQuestionnaires) }.invokeOnCompletion(app.data.LogCallback(allQuestionnaires, 1))
        for (exam in ExamRepository.exams) {
            // Every exam needs a non-null questions list. Otherwise !! throws NullPointerException
            // midway, after the questionnaires have already been reset.
            for (question in exam.questions!!) {
                // Clears only the favourite flag and date on exam questions; the success flags
                // counted in updateStatistics are cleared on the questionnaires above.
                question.isFavorite = false
                question.date = null
            }
        }
        val user = baseAccountManager.user ?: return
        user.lectureItems = baseAccountManager.user?.lectureItems
        user.exams = baseAccountManager.user?.exams
        user.trophies = baseAccountManager.user?.trophies
        // Mirrors resetExams: only the questions list is emptied before the user is saved.
        user.questions = ArrayList()
        baseAccountManager.updateUser(user)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops everything the fragment and its views saved, so recreation
        // restores nothing. onViewCreated and onStart rebuild the screen from AppSettings and the
        // account.
        outState.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        AppHelpers.unregisterEvents(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so changes made in the profile, membership or register screens
        // show on return.
        updateProfileInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(event: Any) {
        // Events that are not an EventType return at once through the safe cast.
        when (event as? EventType ?: return) {
            EventType.RELOAD_PROFILE -> updateProfileInfo()
            // Refreshes only the category-dependent parts; the name, email and version text stay
            // as they are.
            EventType.CATEGORY_CHANGED -> {
                updateCategoryInfo()
                updateStatistics()
                updateBecomeProVisibility()
            }
            else -> {}
        }
    }

    fun openProfileActivity(direction: SettingsSection) {
        val intent = Intent(context, ProfileActivity::class.java)
        // The section travels under the PROFILE_DIRECTION key name, so ProfileActivity must read
        // it with the same key.
        intent.putExtra(BundleKey.PROFILE_DIRECTION.name, direction)
        startActivity(intent)
    }

    fun openMembership() {
        val currentUser = baseAccountManager.user ?: return
        // Three outcomes. A completed account with products loaded opens MembershipActivity with
        // HIDE_BASIC_PAYMENT set. A completed account with an empty product list only calls
        // loadProducts and opens nothing. An incomplete account goes to RegisterActivity through
        // registerLauncher.
        if (currentUser.isCompleted) {
            if (!baseAccountManager.availableProducts.isEmpty()) {
                val intent = Intent(context, MembershipActivity::class.java)
                intent.putExtra(BundleKey.HIDE_BASIC_PAYMENT.name, true)
                startActivity(intent)
            } else {
                viewModel.loadProducts()
            }
        } else {
            val intent = Intent(context, RegisterActivity::class.java)
            registerLauncher.launch(intent)
            // Called after the launch, so the register screen slides up while this one stays in
            // place.
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
    }

    fun openCdMembership(category: LicenseCategory) {
        val currentUser = baseAccountManager.user ?: return
        if (currentUser.isCompleted) {
            if (!baseAccountManager.availableProducts.isEmpty()) {
                val intent = Intent(context, CDMembershipActivity::class.java)
                intent.putExtra(BundleKey.MEMBERSHIP_CATEGORY.name, category)
                startActivity(intent)
            } else {
                viewModel.loadProducts()
            }
        } else {
            val intent = Intent(context, RegisterActivity::class.java)
            // Each category has its own launcher, and so its own ProfileResultCallback index from
            // 2 to 5. Any other category builds the intent but launches nothing, though the
            // transition override below still runs.
            when (category) {
                LicenseCategory.A -> registerLauncherA.launch(intent)
                LicenseCategory.C1 -> registerLauncherC1.launch(intent)
                LicenseCategory.C -> registerLauncherC.launch(intent)
                LicenseCategory.D -> registerLauncherD.launch(intent)
                else -> {}
            }
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
    }

    fun openCode95Membership(category: LicenseCategory) {
        val currentUser = baseAccountManager.user ?: return
        // Unlike the other two open methods, availableProducts is not checked. Registration
        // launches only for KC and KD, through callback indices 7 and 8.
        if (currentUser.isCompleted) {
            val intent = Intent(context, Code95MembershipActivity::class.java)
            intent.putExtra(BundleKey.MEMBERSHIP_CATEGORY.name, category)
            startActivity(intent)
        } else {
            val intent = Intent(context, RegisterActivity::class.java)
            when (category) {
                LicenseCategory.KC -> registerLauncherKC.launch(intent)
                LicenseCategory.KD -> registerLauncherKD.launch(intent)
                else -> {}
            }
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
    }

    fun showTrophyAfterDelay(type: TrophyType) {
        // Runs 500 ms later, and only if an activity is attached at call time. The delayed action
        // holds this fragment and the trophy type.
        activity?.let { AppHelpers.postDelayed(it, 500L, GiftCardTrophyAction(1, this, type)) }
    }

    fun showResetDialog(resetType: ResetType) {
        val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
        builder.setTitle("A jeni i sigurtë që dëshironi ti resetoni të dhënat?")
        // The caller's reset type travels with the positive-button listener; the negative button
        // only dismisses.
        builder.setPositiveButton("Po", ConfirmDialogClickListener(1, this, resetType))
        builder.setNegativeButton("Jo") { dialog, _ -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        activity?.let {
            // Skipped when detached or finishing. An exception from show is logged under the tag
            // "Dialog" instead of propagating.
            if (!it.isFinishing) {
                try {
                    dialog.show()
                } catch (e: Exception) {
                    Log.e("Dialog", e.localizedMessage.toString())
                }
            }
        }
    }

    /**
     * Launchers are property initializers, so they register during construction, which the
     * Activity Result API requires before the fragment is started. The nine launchers use callback
     * indices 0 to 8, each once.
     */
    val launcherProfile: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileResultCallback(this, 0))

    val registerLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileResultCallback(this, 1))

    val registerLauncherA: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileResultCallback(this, 2))

    val registerLauncherC1: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileResultCallback(this, 3))

    val registerLauncherC: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileResultCallback(this, 4))

    val registerLauncherD: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileResultCallback(this, 5))

    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileResultCallback(this, 6))

    val registerLauncherKC: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileResultCallback(this, 7))

    val registerLauncherKD: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProfileResultCallback(this, 8))

    // Redeems a voucher code through the membership API
    override fun onResult(code: String) {
        val membershipModel = membershipViewModel
        val callback = MembershipCallback(membershipModel, 0)
        // The code is sent as the only field, "code", of a POST to v5/vouchers. The response goes
        // through ResponseCallback index 6 into a MembershipCallback bound to membershipViewModel.
        val request = ApiRequest("v5/vouchers", mapOf("code" to code), HttpMethod.POST)
        membershipModel.repository.api.execute(request, ResponseCallback(callback, 6))
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
}
