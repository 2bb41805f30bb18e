/*
 * Shows a single health premium product and lets the user pay for it, keeping the pay button's
 * label, price and loading state in step with the purchase flow. onCreate looks up the product in
 * the injected AccountManager and draws the idle button, so h() must already have set binding by
 * then. View-model results and button clicks go to handler objects that receive this activity and
 * a distinct index per source. Payment events from the event bus then approve, cancel or decline
 * the order currently held in approveResult.
 */
package co.priveria.admin.autoshkolla.architecture.activities.mix

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding.HealthMembershipClickListener
import app.binding.HealthMembershipResultHandler
import app.binding.HiltActivityThree
import app.binding.ObserverWrapper
import app.binding2.PackageBaseBinding
import app.catalog.EventType
import app.catalog.PremiumProduct
import app.data.AccountManager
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
class HealthMembershipActivity : HiltActivityThree() {

    companion object {
        const val initialFlag = 0
    }

    /**
     * Assigned only in h(); any read before that throws UninitializedPropertyAccessException
     * because the field is lateinit.
     */
    internal lateinit var binding: PackageBaseBinding
    val viewModel: MembershipViewModel by viewModels()
    /**
     * Stays null when no product in the account manager carries the health key.
     */
    @JvmField var selectedProduct: MembershipProduct? = null

    @Inject
    lateinit var baseAccountManager: AccountManager

    override fun h() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_membership)
        binding.lifecycleOwner = this
    }

    fun getBinding(): PackageBaseBinding {
        return binding
    }

    /**
     * Switches the pay button between idle and loading. For example, isLoading true gives empty
     * text, a disabled and dimmed button and a visible progress bar. isLoading false gives the
     * gift or pay label followed by the product's formatted price, an enabled button and a hidden
     * bar.
     */
    fun updateButtonState(button: MaterialButton, isLoading: Boolean) {
        val label = when {
            AppHelpers.isGiftPurchase -> "Blej dhuratë"
            else -> "Paguaj"
        }

        val price = selectedProduct?.priceFormatted

        button.text = when {
            isLoading -> ""
            else -> "$label $price"
        }

        button.isEnabled = !isLoading

        AppHelpers.dimWhenDisabled(button)
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // find returns the first match, so if two products share the health key, the earlier one
        // in the list is used.
        selectedProduct = baseAccountManager.products.find { it.key == PremiumProduct.PREMIUM_HEALTH.key }

        // Runs after the lookup so that the button text includes the product's price.
        updateButtonState(getBinding().packageButton, false)
    }

    override fun p() {
        // Each LiveData gets its own handler index, so one handler class can tell the sources
        // apart.
        viewModel.purchaseResult.observe(this, ObserverWrapper(2, HealthMembershipResultHandler(this, 0)))
    }

    override fun q() {
        viewModel.paymentInfo.observe(this, ObserverWrapper(2, HealthMembershipResultHandler(this, 1)))
        viewModel.voucherValid.observe(this, ObserverWrapper(2, HealthMembershipResultHandler(this, 2)))
        viewModel.voucher.observe(this, ObserverWrapper(2, HealthMembershipResultHandler(this, 3)))
        viewModel.user.observe(this, ObserverWrapper(2, HealthMembershipResultHandler(this, 4)))
    }

    override fun r() {
        getBinding().apply {
            // The buttons share one listener class and are told apart by indices 0 to 3.
            packageButton.setOnClickListener(HealthMembershipClickListener(this@HealthMembershipActivity, 0))
            buttonClose.setOnClickListener(HealthMembershipClickListener(this@HealthMembershipActivity, 1))
            footerText.setOnClickListener(HealthMembershipClickListener(this@HealthMembershipActivity, 2))
            buttonInfo.setOnClickListener(HealthMembershipClickListener(this@HealthMembershipActivity, 3))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppHelpers.unregisterEvents(this)
    }

    override fun onStart() {
        super.onStart()
        // Registration makes this activity's @Subscribe method receive posted events.
        AppHelpers.registerEvents(this)
    }

    // Payment events act on the pending order; a list of [type, order] refreshes it
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusCallback(event: Any) {
        when (event) {
            is EventType -> {
                when (event) {
                    EventType.PAYMENT_COMPLETED -> {
                        // approveResult must hold an Order or null here, because a value of any
                        // other type fails the cast.
                        val order = viewModel.approveResult.value as Order?

                        if (order != null) {
                            val identifier = order.identifier

                            if (identifier != null) {
                                viewModel.approve(identifier)
                            }
                        }
                    }
                    EventType.PAYMENT_CANCELLED -> {
                        // Cancel and decline reset the button to idle before reporting the order
                        // so the user can try again, while completion leaves the button unchanged.
                        updateButtonState(getBinding().packageButton, false)
                        val order = viewModel.approveResult.value as Order?

                        if (order != null) {
                            val identifier = order.identifier

                            if (identifier != null) {
                                viewModel.cancel(identifier)
                            }
                        }
                    }
                    EventType.PAYMENT_DECLINED -> {
                        updateButtonState(getBinding().packageButton, false)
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
                // Example: listOf(EventType.REFRESH_ORDER, order) passes both checks. A
                // one-element list fails, because its first and last item are the same object and
                // cannot be both types.
                val type = event.first() as? EventType ?: return
                val order = event.last() as? Order ?: return

                if (type == EventType.REFRESH_ORDER) {
                    // postValue delivers on the main thread later, so approveResult.value still
                    // holds the old order right after this call.
                    viewModel.approveResult.postValue(order)
                }
            }
            else -> { }
        }
    }
}
