/*
 * Offers basic and plus membership tiers on two non-swipeable pages, each with monthly,
 * three-month and six-month products, and keeps the pay button's label and price matched to the
 * active tab. onCreate reads hide flags from the intent, builds one MembershipSelection per tier
 * from the account manager's products, and then wires the ViewPager, tabs and button; binding must
 * already be set by h() at that point. applyPlanStyles repaints a page's period cards and
 * refreshes the button. selectedTab, basicSelection and plusSelection are shared state read by
 * both updateButtonState and applyPlanStyles, and payment events approve, cancel or decline the
 * order in approveResult.
 */
package co.priveria.admin.autoshkolla.architecture.activities.mix

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.inputmethod.ResultAndTabCallback
import androidx.databinding.DataBindingUtil
import app.binding.BillingPeriod
import app.binding.BindingDispatcher
import app.binding.HiltActivityFour
import app.binding.MembershipActivityCallback
import app.binding.MembershipClickListener
import app.binding.MembershipPageChangeListener
import app.binding.MembershipSelection
import app.binding.MembershipTabListener
import app.binding.ObserverWrapper
import app.binding2.MembershipBinding
import app.binding2.MembershipBinding2
import app.catalog.EventType
import app.catalog.PremiumProduct
import app.data.AccountManager
import app.questionnaire.ui.QuestionResultAdapter
import app.ui2.BundleKey
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct
import co.priveria.admin.autoshkolla.architecture.models.membership.Order
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.MembershipViewModel
import com.bumptech.glide.AppHelpers
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MembershipActivity : HiltActivityFour() {

    companion object {
        const val initialFlag = 0

        @JvmStatic
        fun applyPlanStyles(activity: MembershipActivity, binding: MembershipBinding2, selected: MembershipSelection) {
            val normalColor = activity.getColor(R.color.colorAccentOpacity15)
            val nonColor = activity.getColor(R.color.colorPrimary)
            val confirmColor = activity.getColor(android.R.color.darker_gray)
            val color = activity.getColor(R.color.colorAccent)

            binding.apply {
                // period holds one value, so at most one of these three flags is true.
                val isMonthly = selected.period == BillingPeriod.MONTHLY
                val isThreeMonth = selected.period == BillingPeriod.MONTHLY3
                val isSixMonth = selected.period == BillingPeriod.MONTHLY6

                monthlyIndicator.setBackgroundColor(if (isMonthly) normalColor else nonColor)
                threeMonthIndicator.setBackgroundColor(if (isThreeMonth) normalColor else nonColor)
                sixMonthIndicator.setBackgroundColor(if (isSixMonth) normalColor else nonColor)

                monthlyCard.setStrokeColor(if (isMonthly) color else confirmColor)
                threeMonthCard.setStrokeColor(if (isThreeMonth) color else confirmColor)
                sixMonthCard.setStrokeColor(if (isSixMonth) color else confirmColor)

                // The health add-on is highlighted when the plus selection is one of this page's products
                val hasHealthSubscription = !selected.isSelected && (
                    activity.plusSelection == selected.monthlyProduct ||
                        activity.plusSelection == selected.threeMonthProduct ||
                        activity.plusSelection == selected.sixMonthProduct
                    )
                // Example: on a page built with isSelected false, with plusSelection equal to its
                // three-month product, the icon turns red and the texts use colorOnPrimary. A page
                // built with isSelected true, such as the basic page in onCreate, always shows
                // them gray.
                val healthIconColor = if (hasHealthSubscription) android.R.color.holo_red_light else android.R.color.darker_gray
                val healthTextColor = if (hasHealthSubscription) R.color.colorOnPrimary else android.R.color.darker_gray

                AppHelpers.setColorFilter(healthIcon, healthIconColor)
                AppHelpers.setTextColor(healthTitle, healthTextColor)
                AppHelpers.setTextColor(healthDesc, healthTextColor)
                // Redraws the button after the restyle so its price follows the current
                // basicSelection or plusSelection.
                activity.updateButtonState(activity.binding.packageButton, false)
            }
        }
    }

    lateinit var binding: MembershipBinding
    val viewModel: MembershipViewModel by viewModels()
    /**
     * Built when the activity is constructed, with this activity handed to its dispatcher; its
     * items are only supplied in onCreate.
     */
    private val adapter = QuestionResultAdapter(R.layout.item_premium, BindingDispatcher(0, this))
    /**
     * Index 0 is the basic tier and index 1 the plus tier, matching the values selectedTab takes.
     */
    private val pages = ArrayList<MembershipSelection>()
    /**
     * Starts on the plus page and drops to 0 only when plus payment is hidden.
     */
    @JvmField var selectedTab = 1
    private var hideBasicPayment = false
    private var hidePlusPayment = false
    /**
     * Products whose prices the button shows: basicSelection on tab 0, plusSelection on any other
     * tab. applyPlanStyles also compares plusSelection with a page's products.
     */
    @JvmField var basicSelection: MembershipProduct? = null
    @JvmField var plusSelection: MembershipProduct? = null

    @Inject
    lateinit var baseAccountManager: AccountManager

    override fun h() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership)
        binding.lifecycleOwner = this
    }

    /**
     * Works like a loading toggle: while loading, the text is empty, the button is disabled and
     * the progress bar is shown. Otherwise the text is a label plus the active tier's price.
     */
    fun updateButtonState(button: MaterialButton, isLoading: Boolean) {
        val label = when {
            AppHelpers.isGiftPurchase -> "Blej dhuratë"
            else -> when {
                // Example: on tab 1, a user whose isPlus() is true gets the continue-subscription
                // label. A null user matches neither case and falls through to the pay label.
                selectedTab == 0 && baseAccountManager.user?.isBasic() == true -> "Vazhdo Abonimin"
                selectedTab != 0 && baseAccountManager.user?.isPlus() == true -> "Vazhdo Abonimin"
                else -> "Paguaj"
            }
        }

        val price = when {
            selectedTab == 0 -> basicSelection?.priceFormatted
            else -> plusSelection?.priceFormatted
        }

        button.text = when {
            isLoading -> ""
            else -> "$label $price"
        }

        button.isEnabled = !isLoading

        AppHelpers.dimWhenDisabled(button)
        binding.progressBar.visibility = when {
            isLoading -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getBoolean returns false for absent keys, and missing extras leave both flags
        // false.
        intent.extras?.let {
            hideBasicPayment = it.getBoolean(BundleKey.HIDE_BASIC_PAYMENT.name)
            hidePlusPayment = it.getBoolean(BundleKey.HIDE_PLUS_PAYMENT.name)

            // Hiding basic payment does not move the tab, so it stays on 1. If both flags are set,
            // tab 0 is chosen.
            if (hidePlusPayment) {
                selectedTab = 0
            }
        }

        MembershipSelection().apply {
            isSelected = true
            monthlyProduct = baseAccountManager.products.find { it.key == PremiumProduct.PREMIUM_BASIC_MONTH.key }
            threeMonthProduct = baseAccountManager.products.find { it.key == PremiumProduct.PREMIUM_BASIC_3MONTH.key }
            sixMonthProduct = baseAccountManager.products.find { it.key == PremiumProduct.PREMIUM_BASIC_6MONTH.key }
            // Defaults to the three-month product and falls back to monthly; the six-month product
            // is never the initial choice. period is set to match, so applyPlanStyles highlights
            // the same card.
            selectedProduct = threeMonthProduct ?: monthlyProduct
            period = if (threeMonthProduct != null) BillingPeriod.MONTHLY3 else BillingPeriod.MONTHLY
            // Seeds the basic price that updateButtonState shows on tab 0.
            basicSelection = selectedProduct
        }.also {
            pages.add(it)
        }

        // The plus page is built with isSelected false, which is the state under which
        // applyPlanStyles can highlight the health add-on.
        MembershipSelection().apply {
            isSelected = false
            monthlyProduct = baseAccountManager.products.find { it.key == PremiumProduct.PREMIUM_PLUS_MONTH.key }
            threeMonthProduct = baseAccountManager.products.find { it.key == PremiumProduct.PREMIUM_PLUS_3MONTH.key }
            sixMonthProduct = baseAccountManager.products.find { it.key == PremiumProduct.PREMIUM_PLUS_6MONTH.key }
            selectedProduct = threeMonthProduct ?: monthlyProduct
            period = if (threeMonthProduct != null) BillingPeriod.MONTHLY3 else BillingPeriod.MONTHLY
            // Seeds plusSelection with the plus page's default product.
            plusSelection = selectedProduct
        }.also {
            pages.add(it)
        }

        // With either tier hidden, the tab strip disappears, so the user cannot switch away from
        // the preset page.
        binding.tabCardView.visibility = when {
            hideBasicPayment -> View.GONE
            hidePlusPayment -> View.GONE
            else -> View.VISIBLE
        }

        // Runs after both selections are set, so the first label already carries a price.
        updateButtonState(binding.packageButton, false)
        binding.viewPager.isNestedScrollingEnabled = false
        // With touch input off, pages change only through the tabs and setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        // Items are supplied before the adapter is attached, so the pager builds both pages right
        // away.
        adapter.setItems(pages)
        binding.viewPager.adapter = adapter
        // Jumps without animation to the tab chosen from the intent flags.
        binding.viewPager.setCurrentItem(selectedTab, false)
        TabLayoutMediator(binding.tabLayout, binding.viewPager, ResultAndTabCallback(4, this)).attach()
        binding.tabLayout.addOnTabSelectedListener(MembershipTabListener(this))
    }

    override fun p() {
        viewModel.purchaseResult.observe(this, ObserverWrapper(3, MembershipActivityCallback(this, 0)))
    }

    override fun q() {
        viewModel.paymentInfo.observe(this, ObserverWrapper(3, MembershipActivityCallback(this, 1)))
        viewModel.voucherValid.observe(this, ObserverWrapper(3, MembershipActivityCallback(this, 2)))
        viewModel.voucher.observe(this, ObserverWrapper(3, MembershipActivityCallback(this, 3)))
        viewModel.user.observe(this, ObserverWrapper(3, MembershipActivityCallback(this, 4)))
        // Registered here alongside the observers, so page changes are reported to
        // MembershipPageChangeListener together with the view-model updates.
        binding.viewPager.registerOnPageChangeCallback(MembershipPageChangeListener(this))
    }

    override fun r() {
        binding.apply {
            // All four buttons share MembershipClickListener and are told apart by indices 0 to 3.
            packageButton.setOnClickListener(MembershipClickListener(this@MembershipActivity, 0))
            buttonClose.setOnClickListener(MembershipClickListener(this@MembershipActivity, 1))
            buttonSupport.setOnClickListener(MembershipClickListener(this@MembershipActivity, 2))
            buttonInfo.setOnClickListener(MembershipClickListener(this@MembershipActivity, 3))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppHelpers.unregisterEvents(this)
    }

    override fun onStart() {
        super.onStart()
        // Registration lets eventBusCallback receive payment events.
        AppHelpers.registerEvents(this)
    }

    // Payment events act on the pending order; a list of [type, order] refreshes it
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(event: Any) {
        when (event) {
            is EventType -> {
                when (event) {
                    EventType.PAYMENT_COMPLETED -> {
                        // approveResult must hold an Order or null, since the cast fails on any
                        // other type.
                        val order = viewModel.approveResult.value as Order?

                        if (order != null) {
                            val identifier = order.identifier

                            if (identifier != null) {
                                viewModel.approve(identifier)
                            }
                        }
                    }
                    EventType.PAYMENT_CANCELLED -> {
                        // Cancel and decline both reset the button to idle before reporting the
                        // order, and completion leaves it as it is.
                        updateButtonState(binding.packageButton, false)
                        val order = viewModel.approveResult.value as Order?

                        if (order != null) {
                            val identifier = order.identifier

                            if (identifier != null) {
                                viewModel.cancel(identifier)
                            }
                        }
                    }
                    EventType.PAYMENT_DECLINED -> {
                        updateButtonState(binding.packageButton, false)
                        val order = viewModel.approveResult.value as Order?

                        if (order != null) {
                            val identifier = order.identifier

                            if (identifier != null) {
                                viewModel.decline(identifier)
                            }
                        }
                    }
                    else -> { }
                }
            }
            is List<*> -> {
                // Example: listOf(EventType.REFRESH_ORDER, order) is accepted. A list that starts
                // with anything other than an EventType, or ends with anything other than an
                // Order, is silently ignored.
                val type = event.first() as? EventType ?: return
                val order = event.last() as? Order ?: return

                if (type == EventType.REFRESH_ORDER) {
                    // postValue hands the order to the main thread asynchronously, and the next
                    // payment event then reads its identifier from approveResult.
                    viewModel.approveResult.postValue(order)
                }
            }
            else -> { }
        }
    }
}
