/*
 * Reacts to one observed value from HealthMembershipActivity, reading it according to the branch
 * number fixed when the handler is built. Branch 0 reads it as an error, 1 as payment info, 2 as a
 * success flag and 3 as a voucher. Any other number reads it as an updated User. Each branch casts
 * the value, so the caller must pair each branch with a source of the matching type or the cast
 * throws. Results go back through the activity's button state, the view model's purchaseResult,
 * EventBus posts and finishing the activity.
 */
package app.binding

import android.content.Intent
import android.util.Log
import android.widget.Toast

import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.activities.mix.BankViewActivity
import co.priveria.admin.autoshkolla.architecture.activities.mix.HealthMembershipActivity
import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct
import co.priveria.admin.autoshkolla.architecture.models.membership.PaymentInfo
import co.priveria.admin.autoshkolla.architecture.models.membership.Voucher

import app.catalog.EventType
import app.catalog.PaymentProvider
import app.tabbar.tasks.MembershipCallback
import app.ui2.BundleKey

import com.google.gson.Gson

// Handles one kind of observed result of HealthMembershipActivity, chosen by branch.
class HealthMembershipResultHandler(
    private val activity: HealthMembershipActivity,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (branch) {
            0 -> {
                // A null error is ignored, and a value that is not an Exception throws
                // ClassCastException.
                val errorCallback = data as Exception?
                if (errorCallback != null) {
                    Log.e(activity.javaClass.simpleName, errorCallback.localizedMessage, errorCallback)
                    Toast.makeText(activity, errorCallback.localizedMessage, Toast.LENGTH_LONG).show()
                    activity.updateButtonState(activity.binding.packageButton, false)
                }
            }
            1 -> {
                val paymentInfoCallback = data as PaymentInfo?
                if (paymentInfoCallback != null) {
                    // Only the PRO_CREDIT provider, compared by its toString text, opens the bank
                    // page. Any other provider posts an Exception to purchaseResult instead.
                    if (paymentInfoCallback.provider == PaymentProvider.PRO_CREDIT.toString()) {
                        val paymentURL = paymentInfoCallback.redirectURL
                        // A null redirect URL does nothing.
                        if (paymentURL != null) {
                            val intent = Intent(
                                activity,
                                BankViewActivity::class.java
                            )
                            intent.putExtra(BundleKey.PAYMENT_URL.name, paymentURL)
                            // The selected product travels as Gson JSON, or as a null extra when
                            // none is selected.
                            intent.putExtra(
                                BundleKey.PAYMENT_SELECTED_PRODUCT.name, if (activity.selectedProduct != null) Gson().toJson(
                                    activity.selectedProduct!!, MembershipProduct::class.java
                                ) else null
                            )
                            activity.startActivity(intent)
                        }
                    } else {
                        val message = activity.getString(R.string.unknown_payment_method)
                        // postValue hands the Exception to purchaseResult observers later on the
                        // main thread, rather than at once.
                        activity.viewModel.purchaseResult.postValue(Exception(message))
                    }
                }
            }
            2 -> {
                // The cast is to a non-null Boolean, so a null value throws.
                val boolean = data as Boolean
                // Acts only on true, and only while the global isGiftPurchase flag is false.
                if (boolean && !com.bumptech.glide.AppHelpers.isGiftPurchase) {
                    Toast.makeText(activity, "Abonimi juaj ësht\u00eb aktivizuar.", Toast.LENGTH_LONG)
                        .show()

                    val ref = activity.viewModel
                    ref.userRepository.load(MembershipCallback(ref, 1))
                }
            }
            3 -> {
                val voucherCallback = data as Voucher?
                if (voucherCallback != null) {
                    activity.updateButtonState(activity.binding.packageButton, false)

                    // The voucher is posted as a two-element list holding SHOW_VOUCHER and then
                    // the voucher, so subscribers must unpack a List.
                    org.greenrobot.eventbus.EventBus.getDefault().post(
                        listOf(EventType.SHOW_VOUCHER, voucherCallback)
                    )

                    activity.finish()
                }
            }
            else -> {
                // Every branch number outside 0 to 3 lands here, including negatives.
                val userCallback = data as User?
                if (userCallback != null) {
                    activity.updateButtonState(activity.binding.packageButton, false)
                    // The received user gets the current user's exams, questions and trophies
                    // copied onto it before it replaces that user. With no current user, these
                    // become null.
                    userCallback.exams = activity.baseAccountManager.currentUser?.exams
                    userCallback.questions = activity.baseAccountManager.currentUser?.questions
                    userCallback.trophies = activity.baseAccountManager.currentUser?.trophies
                    val baseAccountManagerOne = activity.baseAccountManager
                    // The current user is replaced in memory first, then persisted, then
                    // RELOAD_PROFILE is posted.
                    baseAccountManagerOne.currentUser = userCallback
                    baseAccountManagerOne.saveUser(userCallback)
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventType.RELOAD_PROFILE)
                    activity.finish()
                }

            }
        }
    }
}
