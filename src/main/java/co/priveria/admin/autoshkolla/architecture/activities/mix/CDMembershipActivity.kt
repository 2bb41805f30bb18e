/*
 * Shows a membership purchase screen for the licence category passed in the launching intent, with
 * up to three billing-period products and one selected product. onCreate finds the category's
 * PremiumProduct constants by enum-name matching, keeps only the account manager's products whose
 * keys appear among them, then fills in the period cards and hides any that are missing. Payment
 * outcomes arrive through the event bus between onStart and onDestroy and become approve, cancel
 * or decline calls on the view model, using the order held in approveResult. Clicks and most
 * LiveData results are handed to CDMembershipActivityCallback or CDMembershipClickListener with a
 * fixed index, and updatePackageButton then redraws the buy button and the progress bar.
 */
package co.priveria.admin.autoshkolla.architecture.activities.mix

import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil

import app.binding.BillingPeriod
import app.binding.CDMembershipActivityCallback
import app.binding.CDMembershipClickListener
import app.binding.HiltActivityOne
import app.binding2.BasePremiumDialogBinding
import app.catalog.EventType
import app.catalog.LicenseCategory
import app.catalog.PremiumProduct
import app.data.AccountManager
import app.ui2.BundleKey

import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct
import co.priveria.admin.autoshkolla.architecture.models.membership.Order
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.MembershipViewModel

import com.bumptech.glide.AppHelpers
import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class CDMembershipActivity : HiltActivityOne() {

    /**
     * Assigned only in initBinding; onCreate reads it right after super.onCreate, so initBinding
     * must have run by then or the lateinit access throws.
     */
    lateinit var binding: BasePremiumDialogBinding
    val viewModel by viewModels<MembershipViewModel>()

    @Inject
    lateinit var baseAccountManager: AccountManager

    /**
     * Each stays null when no intent category is given or no enum constant matches the pattern;
     * the matching card is then hidden.
     */
    @JvmField var monthlyType: PremiumProduct? = null
    @JvmField var threeMonthType: PremiumProduct? = null
    @JvmField var sixMonthType: PremiumProduct? = null
    /**
     * Null when the extras lack a LicenseCategory; updatePackageButton then uses an empty title.
     */
    var category: LicenseCategory? = null
    /**
     * Its priceFormatted is appended to the package button label; onCreate sets it to the
     * three-month product, or null if there is none.
     */
    @JvmField var selectedProduct: MembershipProduct? = null
    /**
     * Decides which period card updateColors highlights.
     */
    @JvmField var currentPeriod = BillingPeriod.MONTHLY3

    val membershipTypes = ArrayList<PremiumProduct>()
    @JvmField var products: List<MembershipProduct> = emptyList()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Takes Any so one subscriber handles both bare EventType values and List payloads,
     * dispatching on runtime type; MAIN thread mode makes touching binding here allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(event: Any) {
        event.let {
            if (it is EventType) {
                // Handles payment events.
                when (it) {
                    // Every payment branch acts on the order last stored in approveResult; if
                    // there is no order or no identifier, nothing is sent.
                    EventType.PAYMENT_COMPLETED -> (viewModel.approveResult.value as Order?)?.identifier?.let { viewModel.approve(it) }
                    EventType.PAYMENT_CANCELLED -> {
                        // Cancel and decline first return the button from its loading state so the
                        // user can try again.
                        binding.packageButton.updatePackageButton(false)
                        (viewModel.approveResult.value as Order?)?.identifier?.let { viewModel.cancel(it) }
                    }
                    EventType.PAYMENT_DECLINED -> {
                        binding.packageButton.updatePackageButton(false)
                        (viewModel.approveResult.value as Order?)?.identifier?.let { viewModel.decline(it) }
                    }
                    else -> {}
                }
            }
        }
        event.let {
            if (it is List<*>) {
                eventBusCallbackList(it)
            }
        }
    }

    // region Event Bus
    private fun eventBusCallbackList(eventTypes: List<*>) {
        // Expects a list shaped like [EventType, ..., Order]: the type comes from the first
        // element and the order from the last, and a wrong type at either end makes the event a
        // silent no-op.
        val eventType = eventTypes.firstOrNull() as? EventType ?: return
        val data = eventTypes.lastOrNull() as? Order ?: return
        when (eventType) {
            // postValue applies the order on a later main-loop pass, so a payment event handled
            // before then still reads the older order.
            EventType.REFRESH_ORDER -> viewModel.approveResult.postValue(data)
            else -> {}
        }
    }
    // end region

    override fun initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cdmembership)
        // Lets layout expressions observe LiveData for as long as the activity lives.
        binding.lifecycleOwner = this
    }

    override fun onStart() {
        super.onStart()
        // The subscription lasts from onStart until onDestroy, so events still arrive while the
        // activity is stopped.
        AppHelpers.registerEvents(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppHelpers.unregisterEvents(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extras, nothing is matched and all three period cards end up hidden.
        intent.extras?.let {
            val category = it.getSerializable(BundleKey.MEMBERSHIP_CATEGORY.name)
            if (category is LicenseCategory) {
                // Filters licence category monthly, three-monthly and six-monthly products.
                this.category = category
                // The name filter works like this: for category C1 the patterns are "_C1_MONTH",
                // "_C1_3MONTH" and "_C1_6MONTH"; "_C_MONTH" cannot match a C1 constant, or a C
                // three-month one, because of the surrounding characters. If several constants
                // match, firstOrNull takes the first in declaration order.
                monthlyType = PremiumProduct.values().firstOrNull { current ->
                    current.name.contains("_${category.name}_MONTH")
                }
                threeMonthType = PremiumProduct.values().firstOrNull { current ->
                    current.name.contains("_${category.name}_3MONTH")
                }
                sixMonthType = PremiumProduct.values().firstOrNull { current ->
                    current.name.contains("_${category.name}_6MONTH")
                }

                // Filters licence category products.
                PremiumProduct.values().filter { current ->
                    current.name.contains("_${category.name}_")
                }.let(membershipTypes::addAll)

                // A product passes when its key is a substring of the comma-joined keys of
                // membershipTypes, not only when it equals one of them; the joined string is
                // rebuilt for every product.
                products = baseAccountManager.membershipProducts.filter { current ->
                    membershipTypes.joinToString { cur -> cur.key }.contains(current.key)
                }
            }
        }

        // The idle label is drawn before the rest of the UI, and again from updateColors.
        binding.packageButton.updatePackageButton(false)

        val categoryName = category?.name
        // ic_truck is the fallback icon when there is no category.
        val categoryImage = category?.image ?: R.drawable.ic_truck

        binding.categoryButton.text = "Kategoria $categoryName"
        binding.categoryButton.setIconResource(categoryImage)
        binding.examsText.text = "Testet provuese të kategorisë $categoryName"
        binding.questionsText.text = "Pyetjet provuese të kategorisë $categoryName"
        binding.lectureText.text = "Literatura e kategorisë $categoryName"

        // The three-month product is selected by default.
        selectedProduct = products.firstOrNull { it.key == threeMonthType?.key }

        // Lookups go by key, so a product missing from the account manager leaves its card hidden
        // and its texts null.
        val monthlyProduct = products.firstOrNull { it.key == monthlyType?.key }
        val threeMonthProduct = products.firstOrNull { it.key == threeMonthType?.key }
        val sixMonthProduct = products.firstOrNull { it.key == sixMonthType?.key }

        // Sets currently available products.
        currentPeriod = if (threeMonthProduct != null) BillingPeriod.MONTHLY3 else BillingPeriod.MONTHLY
        // With no three-month product the default period falls back to MONTHLY, even if the
        // monthly card is hidden too.
        binding.monthlyCard.visibility = if (monthlyProduct != null) View.VISIBLE else View.GONE
        binding.monthly3MainLayout.visibility = if (threeMonthProduct != null) View.VISIBLE else View.GONE
        binding.monthly6MainLayout.visibility = if (sixMonthProduct != null) View.VISIBLE else View.GONE

        // Sets savings availability, only if price was different with gross.
        binding.monthly3SaveCard.visibility =
            if (threeMonthProduct?.price != threeMonthProduct?.gross) View.VISIBLE else View.GONE
        // A save card shows only when price and gross differ, for example price 20 and gross 25; a
        // missing product gives null on both sides, so its card stays hidden.
        binding.monthly6SaveCard.visibility =
            if (sixMonthProduct?.price != sixMonthProduct?.gross) View.VISIBLE else View.GONE

        // Sets each of products price.
        binding.monthlyPriceText.text = monthlyProduct?.priceFormatted
        binding.monthly3PriceText.text = threeMonthProduct?.priceFormatted
        binding.monthly6PriceText.text = sixMonthProduct?.priceFormatted

        // Sets each of products savings.
        binding.monthly3SaveText.text = threeMonthProduct?.savePriceFormatted
        binding.monthly6SaveText.text = sixMonthProduct?.savePriceFormatted

        // Sets each of products duration.
        binding.monthlyDurationText.text = monthlyProduct?.duration.toString()
        // A missing product gives the text "null", but its layout is already hidden in that case.
        binding.monthly3DurationText.text = threeMonthProduct?.duration.toString()
        binding.monthly6DurationText.text = sixMonthProduct?.duration.toString()

        // Highlights currentPeriod and redraws the package button.
        updateColors()
    }



    override fun initObservers() {
        viewModel.purchaseResult.observe(this) {
            // A new callback object is built for each emission, with a fixed index per LiveData: 0
            // here and 1 to 4 in initResultObservers.
            CDMembershipActivityCallback(this, 0).invoke(it)
        }
    }

    override fun initResultObservers() {
        viewModel.paymentInfo.observe(this) {
            CDMembershipActivityCallback(this, 1).invoke(it)
            // A payment info result ends the loading state.
            binding.packageButton.updatePackageButton(false)
        }

        viewModel.voucherValid.observe(this) {
            CDMembershipActivityCallback(this, 2).invoke(it)
            // True means a voucher check is running: progress is shown, the package button is
            // blanked and disabled, and the footer is disabled until false arrives.
            binding.progressBar.visibility = if (it as Boolean) View.VISIBLE else View.GONE
            binding.packageButton.updatePackageButton(it)
            binding.footerText.isEnabled = !it
        }

        viewModel.voucher.observe(this) {
            CDMembershipActivityCallback(this, 3).invoke(it)
            binding.packageButton.updatePackageButton(false)
        }

        viewModel.user.observe(this) {
            CDMembershipActivityCallback(this, 4).invoke(it)
            // Redrawing the button recomputes the label, which reads baseAccountManager.user.
            binding.packageButton.updatePackageButton(false)
        }
    }

    override fun initListeners() {
        binding.packageButton.setOnClickListener {
            // When AppHelpers.isGiftPurchase is set, a click goes to onGiftClick instead of a purchase. The same flag
            // switches the label to the gift text.
            if (AppHelpers.isGiftPurchase) {
                // Each view gets its own listener index: package button 0, footer 2, info 3, and
                // the monthly, three-month and six-month layouts 4, 5 and 6.
                CDMembershipClickListener(this, 0).onClick(it)
                return@setOnClickListener
            }

            CDMembershipClickListener(this, 0).onClick(it)
        }
        binding.closeButton.setOnClickListener {
            finish()
        }
        binding.footerText.setOnClickListener {
            CDMembershipClickListener(this, 2).onClick(it)
        }
        binding.infoButton.setOnClickListener {
            CDMembershipClickListener(this, 3).onClick(it)
        }
        binding.monthlyLayout.setOnClickListener {
            CDMembershipClickListener(this, 4).onClick(it)
        }
        binding.monthly3Layout.setOnClickListener {
            CDMembershipClickListener(this, 5).onClick(it)
        }
        binding.monthly6Layout.setOnClickListener {
            CDMembershipClickListener(this, 6).onClick(it)
        }
    }

    /**
     * The selected period gets the accent-tint background and accent stroke, and the others get
     * the primary background and a gray stroke; for example MONTHLY3 highlights only
     * monthly3Layout and monthly3Card.
     */
    fun updateColors() {
        val backgroundColor = getColor(R.color.colorAccentOpacity15)
        val containerColor = getColor(R.color.colorPrimary)
        val inactiveColor = getColor(android.R.color.darker_gray)
        val activeColor = getColor(R.color.colorAccent)

        binding.monthlyLayout.setBackgroundColor(if (currentPeriod == BillingPeriod.MONTHLY) backgroundColor else containerColor)
        binding.monthly3Layout.setBackgroundColor(if (currentPeriod == BillingPeriod.MONTHLY3) backgroundColor else containerColor)
        binding.monthly6Layout.setBackgroundColor(if (currentPeriod == BillingPeriod.MONTHLY6) backgroundColor else containerColor)

        binding.monthlyCard.setStrokeColor(if (currentPeriod == BillingPeriod.MONTHLY) activeColor else inactiveColor)
        binding.monthly3Card.setStrokeColor(if (currentPeriod == BillingPeriod.MONTHLY3) activeColor else inactiveColor)
        binding.monthly6Card.setStrokeColor(if (currentPeriod == BillingPeriod.MONTHLY6) activeColor else inactiveColor)

        // The health icon and texts are colored the same whatever period is selected.
        AppHelpers.setColorFilter(binding.healthIconImage, android.R.color.holo_red_light)
        AppHelpers.setTextColor(binding.healthTitleText, R.color.colorOnPrimary)
        AppHelpers.setTextColor(binding.healthDescriptionText, R.color.colorOnPrimary)

        binding.packageButton.updatePackageButton(false)
    }

    /**
     * Written as an extension so it applies to binding.packageButton. The title depends on
     * category, not period: the gift text when isGiftPurchase is set, otherwise the continue text
     * if the user's flag for that category (isA, isC1, isC or isD) is true, otherwise the buy
     * text. For example, C1 with isC1 true gives "Vazhdo Abonimin" followed by the price.
     */
    fun MaterialButton.updatePackageButton(loading: Boolean) {
        val giftText = "Blej dhuratë"
        val continueText = "Vazhdo Abonimin"
        val buyText = "Paguaj"

        val monthText = if (AppHelpers.isGiftPurchase) giftText else if (baseAccountManager.user?.isA() == true) continueText else buyText
        val monthThreeText = if (AppHelpers.isGiftPurchase) giftText else if (baseAccountManager.user?.isC1() == true) continueText else buyText
        val monthSixText = if (AppHelpers.isGiftPurchase) giftText else if (baseAccountManager.user?.isC() == true) continueText else buyText
        val onceText = if (AppHelpers.isGiftPurchase) giftText else if (baseAccountManager.user?.isD() == true) continueText else buyText

        // Any other or null category gives an empty title, so the label is just a space and the
        // price.
        val title = when (category) {
            LicenseCategory.A -> monthText
            LicenseCategory.C1 -> monthThreeText
            LicenseCategory.C -> monthSixText
            LicenseCategory.D -> onceText
            else -> ""
        }
        // While loading, the label is blanked and the button disabled, so it cannot be pressed
        // again.
        text = if (loading) "" else title.plus(" ${selectedProduct?.priceFormatted}")
        isEnabled = !loading
        AppHelpers.dimWhenDisabled(this)

        // The progress bar is tied to the loading flag here, so every call also shows or hides it.
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }
}
