/*
 * Hosts a payment page in a WebView and builds the screen around it. onCreate reads a payment URL
 * and a JSON-encoded MembershipProduct from the launching intent's extras. It turns on JavaScript
 * and DOM storage, attaches page and chrome clients that receive this activity, and then loads the
 * URL through loadPaymentUrl. It also shows an info tooltip anchored to the info button and
 * registers a back-press handler. Button clicks and view-model results go to helper objects built
 * with this activity and an integer code, and getBinding only works once bindContentView has
 * assigned the lateinit binding.
 */
package co.priveria.admin.autoshkolla.architecture.activities.mix

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding.BackPressCallback
import app.binding.BankViewClickListener
import app.binding.BankWebChromeClient
import app.binding.BankWebViewClient
import app.binding.ErrorLogger
import app.binding.InjectableActivity
import app.binding.ObserverWrapper
import app.binding2.ActivityBankViewBinding
import app.catalog.EventType
import app.catalog.TaskDispatcher
import app.ui2.BundleKey
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.MembershipViewModel
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import tooltip.ArrowDrawable
import tooltip.Tooltip
import tooltip.TooltipBuilder

class BankViewActivity : InjectableActivity() {
    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewModel by viewModels<MembershipViewModel>()
    /**
     * Stays null when the intent has no extras or no URL key, and in that case no page is loaded.
     */
    private var paymentUrl: String? = null
    private lateinit var binding: ActivityBankViewBinding
    /**
     * Exposed to Java as a plain public field; it stays null unless the product extra is present.
     */
    @JvmField var selectedProduct: MembershipProduct? = null


    /**
     * Throws UninitializedPropertyAccessException if it is called before bindContentView runs.
     */
    fun getBinding()= binding

    fun loadPaymentUrl(url: String) {
        with(getBinding()) {
            // The bar is reset to 0 and shown before each load, so a new page never starts from
            // the previous page's progress.
            progress.progress = 0
            progress.visibility = View.VISIBLE
            progressText.text = "Ju lutem prisni..."
            webView.loadUrl(url)
        }
    }

    override fun bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_view)
        // Setting a lifecycle owner lets LiveData bound in the layout refresh the views while the
        // activity is active.
        getBinding().lifecycleOwner = this
    }

    override fun setupClickListeners() {
        with(getBinding()) {
            // Each button gets its own listener, told apart by codes 0 to 3: cancel, back, paid
            // and info.
            cancelBtn.setOnClickListener(BankViewClickListener(this@BankViewActivity, 0))
            backBtn.setOnClickListener(BankViewClickListener(this@BankViewActivity, 1))
            paidBtn.setOnClickListener(BankViewClickListener(this@BankViewActivity, 2))
            buttonInfo.setOnClickListener(BankViewClickListener(this@BankViewActivity, 3))
        }
    }

    override fun observeViewModel() {
        // Both observers are tied to this activity's lifecycle and stop receiving results once it
        // is destroyed.
        viewModel.purchaseResult.observe(this, ObserverWrapper(0, ErrorLogger))
        viewModel.approveResult.observe(this, ObserverWrapper(0, BackPressCallback(this, 1)))
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            paymentUrl = bundle.getString(BundleKey.PAYMENT_URL.name)
        }

        if (intent.hasExtra(BundleKey.PAYMENT_SELECTED_PRODUCT.name)){
            val s=intent.extras?.getString(BundleKey.PAYMENT_SELECTED_PRODUCT.name)
            s?.let {
                // The anonymous TypeToken subclass captures the generic type that Gson needs to
                // build a MembershipProduct.
                val type=object : TypeToken<MembershipProduct>(){}.type
                selectedProduct=Gson().fromJson<MembershipProduct?>(it,type)
            }

        }

        // The settings and both clients are applied before the first loadUrl, so the first page
        // already runs with them.
        getBinding().webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
        }

        getBinding().webView.webChromeClient = BankWebChromeClient(this)

        getBinding().webView.webViewClient = BankWebViewClient(this)


        paymentUrl?.let {
            loadPaymentUrl(it)
        }


        val tooltipBuilder = TooltipBuilder(this).apply {
            anchorView = getBinding().buttonInfo
            text = getString(R.string.payment_info_desc)
            gravity = Gravity.BOTTOM
            textColor = getColor(android.R.color.white)
            backgroundColor = getColor(R.color.colorAccent)
            arrowColor = getColor(R.color.colorAccent)
            padding = 60f
            margin = 60f
            arrowWidth = 80f
            arrowHeight = 40f
            animated = true

            // The anchor was assigned just above, so this only guards against the getter returning
            // null.
            if (anchorView == null) {
                throw IllegalArgumentException("Anchor view not specified.")
            }
            // Fill in the tooltip defaults for every option left unset
            if (backgroundColor == 0) {
                backgroundColor = getColor(R.color.simpletooltip_background)
            }
            if (shadowColor == 0) {
                shadowColor = Color.BLACK
            }
            if (textColor == 0) {
                textColor = getColor(R.color.simpletooltip_text)
            }
            if (contentView == null) {
                val view = TextView(this@BankViewActivity)
                view.setTextAppearance(R.style.simpletooltip_default)
                view.setBackgroundColor(backgroundColor)
                view.setTextColor(textColor)
                contentView = view
            }
            if (arrowColor == 0) {
                arrowColor = getColor(R.color.simpletooltip_arrow)
            }
            // Negative sizes mark an unset value; margin and padding were set to 60f above, so
            // they keep that value.
            if (margin < 0f) {
                margin = resources.getDimension(R.dimen.simpletooltip_margin)
            }
            if (padding < 0f) {
                padding = resources.getDimension(R.dimen.simpletooltip_padding)
            }
            if (animationPadding < 0f) {
                animationPadding = resources.getDimension(R.dimen.simpletooltip_animation_padding)
            }
            if (animationDuration == 0L) {
                animationDuration = resources.getInteger(R.integer.simpletooltip_animation_duration).toLong()
            }
            // An arrow direction of 4 means it follows the gravity
            if (arrowDirection == 4) {
                // Here gravity is BOTTOM, so an arrow direction still at 4 becomes 1, and CENTER
                // maps the same way.
                arrowDirection = when (gravity) {
                    Gravity.CENTER, Gravity.BOTTOM -> 1
                    Gravity.TOP -> 3
                    Gravity.START -> 2
                    Gravity.END -> 0
                    else -> throw IllegalArgumentException("Gravity must have be CENTER, START, END, TOP or BOTTOM.")
                }
            }
            if (arrowDrawable == null) {
                arrowDrawable = ArrowDrawable(arrowColor, arrowDirection)
            }
            // Zero means unset for the arrow size; the 80f by 40f set above is kept.
            if (arrowWidth == 0f) {
                arrowWidth = resources.getDimension(R.dimen.simpletooltip_arrow_width)
            }
            if (arrowHeight == 0f) {
                arrowHeight = resources.getDimension(R.dimen.simpletooltip_arrow_height)
            }
            if (overlayOffset < 0f) {
                overlayOffset = resources.getDimension(R.dimen.simpletooltip_overlay_offset)
            }
        }

        val tooltip = Tooltip(tooltipBuilder)
        if (tooltip.dismissed) {
            throw IllegalArgumentException("Tooltip has been dismissed.")
        }
        // Both listeners fire on each layout pass of the content layout.
        tooltip.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(tooltip.locationLayoutListener)
        tooltip.contentLayout.viewTreeObserver.addOnGlobalLayoutListener(tooltip.autoDismissLayoutListener)
        // Posting defers the task until the root view's message queue runs it, after the current
        // setup finishes.
        tooltip.rootView.post(TaskDispatcher(9, tooltip))

        // Back presses go to this callback with code 0 instead of the default finish.
        onBackPressedDispatcher.addCallback(onBackPressed = BackPressCallback(this, 0))

    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun postProductEvent(activity: BankViewActivity,event:EventType) {
            EventBus.getDefault().post(event)
        }
    }
}
