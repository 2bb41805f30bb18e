/*
 * Shows the user's membership plans with a validity label for each, and opens the matching
 * purchase screen when a plan button is tapped. Every open function follows the same gate: do
 * nothing without a user, send a user with an incomplete profile to registration, ask the shared
 * TabBarViewModel to load products while the product list is empty, and otherwise start the
 * membership activity. Registration results come back through per-destination launchers that call
 * the same open function again, so the gate is re-checked after registering. Validity labels are
 * redrawn on view creation, when productsLoaded emits, and when a RELOAD_PROFILE event arrives on
 * EventBus.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.data.AccountManager
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.activities.mix.CDMembershipActivity
import co.priveria.admin.autoshkolla.architecture.activities.mix.Code95MembershipActivity
import co.priveria.admin.autoshkolla.architecture.activities.mix.HealthMembershipActivity
import co.priveria.admin.autoshkolla.architecture.activities.mix.MembershipActivity
import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel
import javax.inject.Inject
import app.binding2.PlansLayoutBinding
import app.catalog.EventType
import app.catalog.LicenseCategory as MembershipCategory
import app.ui2.BundleKey
import app.ui3.MembershipsFragmentHiltBase

class MembershipsFragment :
    MembershipsFragmentHiltBase() {

    /**
     * Scoped to the host activity, so loadProducts here and the productsLoaded emissions observed
     * below use the same instance that other fragments in that activity share.
     */
    private val tabBarViewModel: TabBarViewModel by activityViewModels()
    /**
     * Source of the current user and the product list; every open function and refreshValidity
     * reads it and returns early while user is null.
     */
    @Inject
    lateinit var baseAccountManager: AccountManager
    /**
     * Assigned in onCreateView; refreshValidity writes to it, so calling that before the view is
     * inflated throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PlansLayoutBinding

    // Each launcher opens registration and continues to its membership screen once it succeeds
    private val plusRegisterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> if (result.resultCode == Activity.RESULT_OK) openPlusMembership() }
    private val basicRegisterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> if (result.resultCode == Activity.RESULT_OK) openBasicMembership() }
    /**
     * A result callback is fixed when it is registered and cannot take an argument, so each
     * licence category has its own launcher and the category is encoded by which launcher is
     * chosen.
     */
    private val aRegisterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> if (result.resultCode == Activity.RESULT_OK) openCdMembership(MembershipCategory.A) }
    private val c1RegisterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> if (result.resultCode == Activity.RESULT_OK) openCdMembership(MembershipCategory.C1) }
    private val cRegisterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> if (result.resultCode == Activity.RESULT_OK) openCdMembership(MembershipCategory.C) }
    private val dRegisterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> if (result.resultCode == Activity.RESULT_OK) openCdMembership(MembershipCategory.D) }
    private val healthRegisterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> if (result.resultCode == Activity.RESULT_OK) openHealthMembership() }
    private val code95CRegisterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> if (result.resultCode == Activity.RESULT_OK) openCode95Membership(MembershipCategory.KC) }
    private val code95DRegisterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> if (result.resultCode == Activity.RESULT_OK) openCode95Membership(MembershipCategory.KD) }

    /**
     * Inflates without attaching to the container, since the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_memberships, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Observed with the fragment as owner; each emission only redraws the labels, so a tap that
     * triggered loadProducts must be repeated to open the screen.
     */
    override fun observeFirstState() {
        tabBarViewModel.productsLoaded.observe(this) {
            refreshValidity()
        }
    }

    /**
     * Toolbar navigation pops the nav stack; each plan button calls the open function for its
     * plan, with the A, C1, C and D buttons sharing openCdMembership and the two Code 95 buttons
     * sharing openCode95Membership.
     */
    override fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.aButton.setOnClickListener {
            openCdMembership(MembershipCategory.A)
        }
        binding.basicButton.setOnClickListener {
            openBasicMembership()
        }
        binding.plusButton.setOnClickListener {
            openPlusMembership()
        }
        binding.c1Button.setOnClickListener {
            openCdMembership(MembershipCategory.C1)
        }
        binding.cButton.setOnClickListener {
            openCdMembership(MembershipCategory.C)
        }
        binding.dButton.setOnClickListener {
            openCdMembership(MembershipCategory.D)
        }
        binding.code95CButton.setOnClickListener {
            openCode95Membership(MembershipCategory.KC)
        }
        binding.code95DButton.setOnClickListener {
            openCode95Membership(MembershipCategory.KD)
        }
        binding.healthButton.setOnClickListener {
            openHealthMembership()
        }
    }

    /**
     * Example: a completed profile with two products starts MembershipActivity with
     * HIDE_PLUS_PAYMENT set to true; the same user with no products only triggers loadProducts; an
     * incomplete profile opens RegisterActivity, and RESULT_OK re-enters this function.
     */
    fun openBasicMembership() {
        val user = baseAccountManager.user ?: return
        if (user.isCompleted()) {
            if (baseAccountManager.products.isNotEmpty()) {
                val intent = Intent(context, MembershipActivity::class.java)
                // The key is the enum constant's name, so the receiving activity must read it with
                // the same BundleKey name.
                intent.putExtra(BundleKey.HIDE_PLUS_PAYMENT.name, true)
                startActivity(intent)
            } else {
                tabBarViewModel.loadProducts()
            }
        } else {
            val intent = Intent(context, RegisterActivity::class.java)
            basicRegisterLauncher.launch(intent)
            // Called right after launching so the registration screen slides up over this one.
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
    }

    /**
     * Mirrors openBasicMembership but hides the basic payment option instead of the plus one, and
     * returns through plusRegisterLauncher.
     */
    fun openPlusMembership() {
        val user = baseAccountManager.user ?: return
        if (user.isCompleted()) {
            if (baseAccountManager.products.isNotEmpty()) {
                val intent = Intent(context, MembershipActivity::class.java)
                intent.putExtra(BundleKey.HIDE_BASIC_PAYMENT.name, true)
                startActivity(intent)
            } else {
                tabBarViewModel.loadProducts()
            }
        } else {
            val intent = Intent(context, RegisterActivity::class.java)
            plusRegisterLauncher.launch(intent)
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
    }

    /**
     * The category is forwarded to CDMembershipActivity as an extra; on the registration path it
     * selects the launcher that reopens this function with the same category.
     */
    fun openCdMembership(membershipCategory: MembershipCategory) {
        val user = baseAccountManager.user ?: return
        if (user.isCompleted()) {
            if (baseAccountManager.products.isNotEmpty()) {
                val intent = Intent(context, CDMembershipActivity::class.java)
                intent.putExtra(BundleKey.MEMBERSHIP_CATEGORY.name, membershipCategory)
                startActivity(intent)
            } else {
                tabBarViewModel.loadProducts()
            }
        } else {
            val intent = Intent(context, RegisterActivity::class.java)
            // Only A, C1, C and D have launchers here; any other category starts no registration
            // screen.
            when (membershipCategory) {
                MembershipCategory.A -> aRegisterLauncher.launch(intent)

                MembershipCategory.C1 -> c1RegisterLauncher.launch(intent)

                MembershipCategory.C -> cRegisterLauncher.launch(intent)

                MembershipCategory.D -> dRegisterLauncher.launch(intent)

                else -> {}
            }
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
    }

    /**
     * Starts HealthMembershipActivity with no extras once the profile is complete and products are
     * loaded.
     */
    fun openHealthMembership() {
        val user = baseAccountManager.user ?: return
        if (user.isCompleted()) {
            if (baseAccountManager.products.isNotEmpty()) {
                val intent = Intent(context, HealthMembershipActivity::class.java)
                startActivity(intent)
            } else {
                tabBarViewModel.loadProducts()
            }
        } else {
            val intent = Intent(context, RegisterActivity::class.java)
            healthRegisterLauncher.launch(intent)
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
    }

    /**
     * Unlike the other open functions, a completed profile goes straight to
     * Code95MembershipActivity without checking whether products are loaded.
     */
    fun openCode95Membership(membershipCategory: MembershipCategory) {
        val user = baseAccountManager.user ?: return
        if (user.isCompleted()) {
            val intent = Intent(context, Code95MembershipActivity::class.java)
            intent.putExtra(BundleKey.MEMBERSHIP_CATEGORY.name, membershipCategory)
            startActivity(intent)
        } else {
            val intent = Intent(context, RegisterActivity::class.java)
            // KC and KD each map to their own launcher; other categories start nothing.
            when (membershipCategory) {
                MembershipCategory.KC -> code95CRegisterLauncher.launch(intent)

                MembershipCategory.KD -> code95DRegisterLauncher.launch(intent)

                else -> {}
            }
            activity?.overridePendingTransition(R.anim.slide_up, R.anim.stay)
        }
    }

    /**
     * Draws the labels from whatever user data is already held, without waiting for
     * productsLoaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshValidity()
    }

    /**
     * Each row picks a prefix from the user's active flag and shows the fallback text when that
     * row's date getter returns null or blank. Example: isC1 true with a non-blank C1 date gives
     * "Deri: " followed by getC1ValidFormatted; isC1 false with a date gives the "Skaduar:"
     * prefix; a blank date gives "Abonimi joaktiv" whatever the flag.
     */
    private fun refreshValidity() {
        val user = baseAccountManager.user ?: return
        val aState = if (user.isA()) "Deri:" else "Skaduar:"
        val basicState = if (user.isBasic()) "Deri:" else "Skaduar:"
        val plusState = if (user.isPlus()) "Deri:" else "Skaduar:"
        val c1State = if (user.isC1()) "Deri:" else "Skaduar:"
        val cState = if (user.isC()) "Deri:" else "Skaduar:"
        val dState = if (user.isD()) "Deri:" else "Skaduar:"
        val cCode95State = if (user.isCode95C()) "Deri:" else "Skaduar:"
        val dCode95State = if (user.isCode95D()) "Deri:" else "Skaduar:"

        binding.aValidityText.text = if (user.getAValidFormatted().isNullOrBlank()) "Abonimi joaktiv" else "$aState ${user.getAValidFormatted()}"
        binding.basicValidityText.text = if (user.getBasicValidTo().isNullOrBlank()) "Abonimi joaktiv" else "$basicState ${user.getBasicValidFormatted()}"
        binding.plusValidityText.text = if (user.getPlusValidTo().isNullOrBlank()) "Abonimi joaktiv" else "$plusState ${user.getPlusValidFormatted()}"
        binding.c1ValidityText.text = if (user.getC1ValidTo().isNullOrBlank()) "Abonimi joaktiv" else "$c1State ${user.getC1ValidFormatted()}"
        binding.cValidityText.text = if (user.getCValidTo().isNullOrBlank()) "Abonimi joaktiv" else "$cState ${user.getCValidFormatted()}"
        binding.dValidityText.text = if (user.getDValidTo().isNullOrBlank()) "Abonimi joaktiv" else "$dState ${user.getDValidFormatted()}"
        binding.code95CValidityText.text = if (user.getCode95CValidTo().isNullOrBlank()) "Abonimi joaktiv" else "$cCode95State ${user.getCodeCValidFormatted()}"
        binding.code95DValidityText.text = if (user.getCode95DValidTo().isNullOrBlank()) "Abonimi joaktiv" else "$dCode95State ${user.getCodeDValidFormatted()}"
        // The health row has no date and depends on isHealth alone.
        binding.healthValidityText.text = if (user.isHealth()) "Abonimi aktiv" else "Abonimi joaktiv"
    }

    /**
     * MAIN thread mode delivers on the main thread, so the binding can be written directly; the
     * parameter type Any makes this receive every posted object, and only RELOAD_PROFILE acts.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun eventBusCallback(event: Any) {
        when (event) {
            is EventType -> {
                when(event) {
                    EventType.RELOAD_PROFILE -> refreshValidity()

                    else -> {}
                }
            }

            else -> {}
        }
    }

    /**
     * onStart runs each time the fragment becomes visible again, and EventBus throws if the same
     * subscriber registers twice, so registration is guarded.
     */
    override fun onStart() {
        super.onStart()
        if (!(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))) org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    /**
     * Unregisters so EventBus stops delivering events to this fragment once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }
}
