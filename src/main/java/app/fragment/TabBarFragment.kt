/*
 * Base for tab-bar fragments that route the user to membership, Code 95, health and profile
 * screens depending on account state. Each open method reads the current user from the injected
 * account manager and stops when there is none. A completed user with memberships opens the target
 * activity. A completed user without memberships asks the activity-scoped TabBarViewModel to load
 * products. An incomplete user gets RegisterActivity through a per-target result launcher,
 * followed by a slide-up transition. Event registration is tied to onStart and onDestroy.
 */
package app.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import app.catalog.AppSettings
import app.catalog.LicenseCategory
import app.catalog.SettingsSection
import app.data.AccountManager as BaseAccountManager
import app.screen.ScreenLifecycle
import app.sheet.CategoryPickerSheet
import app.ui2.BundleKey
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.activities.mix.CDMembershipActivity
import co.priveria.admin.autoshkolla.architecture.activities.mix.Code95MembershipActivity
import co.priveria.admin.autoshkolla.architecture.activities.mix.HealthMembershipActivity
import co.priveria.admin.autoshkolla.architecture.activities.mix.MembershipActivity
import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ProfileActivity
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel
import javax.inject.Inject

/**
 * Base fragment for the main tab bar screens providing shared navigation,
 * membership launchers, and category bottom sheet integration.
 */
abstract class TabBarFragment :
    BaseHiltFragment(),
    ScreenLifecycle {

    /**
     * Both flags are passed to MembershipActivity as extras only by openMembership, so they must
     * be set before that call to have any effect.
     */
    @JvmField var hidePlusPayment: Boolean = false
    @JvmField var hideBasicPayment: Boolean = true
    /**
     * Scoped to the host activity, so every fragment in the same activity shares one
     * TabBarViewModel instance.
     */
    val tabBarViewModel: TabBarViewModel by activityViewModels()

    /**
     * Read by each open method except openProfile, so it must be injected before any of them runs.
     */
    @Inject
    lateinit var baseAccountManager: BaseAccountManager

    /**
     * Launchers are created in field initializers because registerForActivityResult must be called
     * before the fragment reaches the CREATED state. The index passed to ActivityResultHandler
     * tells it which launcher returned: 0 here, then 1 to 4 for A, C1, C and D, 5 for health, and
     * 6 and 7 for KC and KD.
     */
    val membershipRegisterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 0))

    val categoryALauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 1))

    val categoryC1Launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 2))

    val categoryCLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 3))

    val categoryDLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 4))

    val healthRegisterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 5))

    val categoryKCLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 6))

    val categoryKDLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 7))

    /**
     * initViews runs before bindData, so bindData can rely on views that initViews set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindData()
    }

    /**
     * For example, a completed user with an empty membership list only triggers loadProducts, and
     * nothing opens. An incomplete user choosing D is sent to registration through
     * categoryDLauncher.
     */
    fun openMembershipByCategory(category: LicenseCategory) {
        val currentUser = baseAccountManager.currentUser ?: return
        // The check order matters: a user with memberships but an incomplete profile falls through
        // to registration, not to the membership screen.
        if (currentUser.isCompleted && baseAccountManager.memberships.isNotEmpty()) {
            val intent = Intent(
                context,
                CDMembershipActivity::class.java
            )
            intent.putExtra(BundleKey.MEMBERSHIP_CATEGORY.name, category)
            startActivity(intent)
        } else if (currentUser.isCompleted) {
            tabBarViewModel.loadProducts()
        } else {
            val intent = Intent(context, RegisterActivity::class.java)
            // Categories other than A, C1, C and D launch nothing here, but overrideTransition
            // still runs.
            when (category) {
                LicenseCategory.A -> categoryALauncher.launch(intent)
                LicenseCategory.C1 -> categoryC1Launcher.launch(intent)
                LicenseCategory.C -> categoryCLauncher.launch(intent)
                LicenseCategory.D -> categoryDLauncher.launch(intent)
                else -> {}
            }
            // The transition is applied right after launching, so the register screen slides up
            // over a stationary current screen.
            overrideTransition()
        }
    }

    /**
     * Follows the same three-way check as openMembershipByCategory, with a single launcher because
     * no category is involved.
     */
    fun openHealthMembership() {
        val currentUser = baseAccountManager.currentUser ?: return
        if (currentUser.isCompleted && baseAccountManager.memberships.isNotEmpty()) {
            startActivity(Intent(context, HealthMembershipActivity::class.java))
        } else if (currentUser.isCompleted) {
            tabBarViewModel.loadProducts()
        } else {
            val intent = Intent(context, RegisterActivity::class.java)
            healthRegisterLauncher.launch(intent)
            overrideTransition()
        }
    }

    /**
     * Opens the profile with no account check, positioned on the PROFILE settings section.
     */
    fun openProfile() {
        val intent = Intent(context, ProfileActivity::class.java)
        intent.putExtra(BundleKey.PROFILE_DIRECTION.name, SettingsSection.PROFILE)
        startActivity(intent)
    }

    /**
     * The two hide flags are copied into the intent at launch time, so later changes do not affect
     * an already-open MembershipActivity.
     */
    fun openMembership() {
        val currentUser = baseAccountManager.currentUser ?: return
        if (currentUser.isCompleted && baseAccountManager.memberships.isNotEmpty()) {
            val intent = Intent(context, MembershipActivity::class.java)
            intent.putExtra(BundleKey.HIDE_BASIC_PAYMENT.name, hideBasicPayment)
            intent.putExtra(BundleKey.HIDE_PLUS_PAYMENT.name, hidePlusPayment)
            startActivity(intent)
        } else if (currentUser.isCompleted) {
            tabBarViewModel.loadProducts()
        } else {
            val intent = Intent(context, RegisterActivity::class.java)
            membershipRegisterLauncher.launch(intent)
            overrideTransition()
        }
    }

    /**
     * Unlike the other open methods, this one needs only a completed profile and does not look at
     * memberships or load products.
     */
    fun openCode95ByCategory(category: LicenseCategory) {
        val currentUser = baseAccountManager.currentUser ?: return
        if (currentUser.isCompleted) {
            val intent = Intent(
                context,
                Code95MembershipActivity::class.java
            )
            intent.putExtra(BundleKey.MEMBERSHIP_CATEGORY.name, category)
            startActivity(intent)
        } else {
            val intent = Intent(context, RegisterActivity::class.java)
            // Only KC and KD have registration launchers; any other category registers nothing but
            // still animates.
            when (category) {
                LicenseCategory.KC -> categoryKCLauncher.launch(intent)
                LicenseCategory.KD -> categoryKDLauncher.launch(intent)
                else -> {}
            }
            overrideTransition()
        }
    }

    /**
     * Returns without showing anything when the fragment is not attached to an activity.
     */
    fun showCategorySheet() {
        val fragmentManager: FragmentManager =
            activity?.supportFragmentManager ?: return
        // A new sheet is built from the stored learning category and shown under the tag
        // CategoryBottomSheet.
        val bottomSheet = CategoryPickerSheet(AppSettings.getLearnCategoryEnum())
        if (!bottomSheet.isAdded) {
            bottomSheet.show(fragmentManager, "CategoryBottomSheet")
        }
    }

    /**
     * On API 34 and above, overrideActivityTransition with type 0 (the open transition) replaces
     * the deprecated overridePendingTransition. Both branches do nothing when the fragment has no
     * activity.
     */
    @Suppress("DEPRECATION")
    fun overrideTransition() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity?.overrideActivityTransition(
                0,
                R.anim.slide_up,
                R.anim.stay
            )
        } else {
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
    }

    /**
     * JvmField exposes this as a static field to Java callers.
     */
    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }

    /**
     * Unregisters events that onStart registered; onStart can run many times over the fragment's
     * lifetime, but this runs once.
     */
    override fun onDestroy() {
        super.onDestroy()
        com.bumptech.glide.AppHelpers.unregisterEvents(this)
    }

    override fun onStart() {
        super.onStart()
        com.bumptech.glide.AppHelpers.registerEvents(this)
    }

    /**
     * Declared final, so subclasses cannot override onPrepared.
     */
    final override fun onPrepared() {
        // no implementation required
    }

    /**
     * Empty default hooks; subclasses override them and get them called in order from
     * onViewCreated.
     */
    override fun initViews() {
        // no implementation required
    }

    override fun bindData() {
        // no implementation required
    }
}
