/*
 * Handles results observed by MembershipActivity: kind 0 an error, 1 a payment reply, 2 a purchase
 * flag, 3 a voucher, and any other kind a refreshed user. The single argument is cast to the type
 * its kind expects and ignored when null, except that kind 2's Boolean cast rejects null. The
 * error, missing-URL, voucher and user paths reset the package button through updateButtonState
 * with false. A PRO_CREDIT reply with a URL opens BankViewActivity with the product chosen on the
 * active tab, while the voucher and user paths post EventBus events and finish the activity.
 */
package app.binding

import android.content.Intent
import android.util.Log
import android.widget.Toast
import app.catalog.EventType
import app.catalog.PaymentProvider
import app.tabbar.tasks.MembershipCallback
import app.ui2.BundleKey
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.activities.mix.BankViewActivity
import co.priveria.admin.autoshkolla.architecture.activities.mix.MembershipActivity
import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct
import co.priveria.admin.autoshkolla.architecture.models.membership.PaymentInfo
import co.priveria.admin.autoshkolla.architecture.models.membership.Voucher

// kind selects which observer of the membership screen this instance acts as.
class MembershipActivityCallback(val activity: MembershipActivity, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val e = activity
        when (kind) {
            0 -> {
                val a = p1 as Exception?
                if (a != null) {
                    Log.e(e.javaClass.simpleName, a.localizedMessage, a)
                    Toast.makeText(e, a.localizedMessage, Toast.LENGTH_LONG).show()
                    // Resets the package button's state with false once the error has been logged
                    // and shown.
                    e.updateButtonState(e.binding.packageButton, false)
                }
            }
            1 -> {
                val a = p1 as PaymentInfo?
                if (a != null) {
                    // Only PRO_CREDIT, compared by its toString form, is handled; other providers
                    // fall to the else branch below.
                    if (a.provider == PaymentProvider.PRO_CREDIT.toString()) {
                        val url = a.redirectURL
                        when {
                            // A PRO_CREDIT reply without a redirect URL only resets the button.
                            url == null -> {
                                e.updateButtonState(e.binding.packageButton, false)
                            }
                            else -> {
                                val intent = Intent(e, BankViewActivity::class.java)
                                intent.putExtra(BundleKey.PAYMENT_URL.name, url)
                                // Tab 0 takes the basic selection and any other tab takes the plus
                                // one, so selectedTab 1 sends plusSelection; with no selection the
                                // JSON extra is null.
                                val selected = if (e.selectedTab == 0) e.basicSelection else e.plusSelection
                                intent.putExtra(BundleKey.PAYMENT_SELECTED_PRODUCT.name,
                                    selected?.let { com.google.gson.Gson().toJson(it, MembershipProduct::class.java) })
                                e.startActivity(intent)
                            }
                        }
                    } else {
                        // Other providers become an unknown-payment-method exception posted to
                        // purchaseResult.
                        e.viewModel.purchaseResult.postValue(Exception(e.getString(R.string.unknown_payment_method)))
                    }
                }
            }
            2 -> {
                val a = p1 as Boolean
                // Skipped when the value is false or when AppHelpers marks a gift purchase.
                if (a && !com.bumptech.glide.AppHelpers.isGiftPurchase) {
                    com.bumptech.glide.AppHelpers.postEvent(EventType.CHECK_PRO)
                    Toast.makeText(e, "Abonimi juaj është aktivizuar.", Toast.LENGTH_LONG).show()
                    // Reloads the user, with MembershipCallback kind 1 bound to the view model
                    // receiving the result.
                    e.viewModel.userRepository.load(MembershipCallback(e.viewModel, 1))
                }
            }
            3 -> {
                val a = p1 as Voucher?
                if (a != null) {
                    e.updateButtonState(e.binding.packageButton, false)
                    // Posts a two-element list, SHOW_VOUCHER then the voucher, before the activity
                    // closes.
                    org.greenrobot.eventbus.EventBus.getDefault().post(listOf(EventType.SHOW_VOUCHER, a))
                    e.finish()
                }
            }
            else -> {
                val a = p1 as User?
                if (a != null) {
                    e.updateButtonState(e.binding.packageButton, false)
                    // The fetched user replaces the stored one, so exams, questions and trophies
                    // are carried over from the current user; with no stored user they become
                    // null.
                    a.exams = e.baseAccountManager.user?.exams
                    a.questions = e.baseAccountManager.user?.questions
                    a.trophies = e.baseAccountManager.user?.trophies
                    e.baseAccountManager.user = a
                    // The user is saved after the in-memory copy is updated, then listeners are
                    // asked to reload the profile.
                    e.baseAccountManager.saveUser(a)
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventType.RELOAD_PROFILE)
                    e.finish()
                }
            }
        }
        return Unit
    }

}
