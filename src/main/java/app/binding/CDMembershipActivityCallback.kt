/*
 * Reacts to results from the CD membership screen: kind 0 handles a purchase error, 1 a payment
 * reply, 2 a purchase flag, 3 a voucher, and any other kind a refreshed user. Each instance is
 * bound to one CDMembershipActivity and casts its single argument to the type its kind expects, so
 * a mismatched kind and value throws ClassCastException. Every branch ignores a null argument
 * except kind 2, whose non-null Boolean cast rejects null. The voucher and user paths reset the
 * package button, post an EventBus event and finish the activity.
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
import co.priveria.admin.autoshkolla.architecture.activities.mix.CDMembershipActivity
import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.models.membership.MembershipProduct
import co.priveria.admin.autoshkolla.architecture.models.membership.PaymentInfo
import co.priveria.admin.autoshkolla.architecture.models.membership.Voucher

// kind selects which observer of the membership screen this instance acts as.
class CDMembershipActivityCallback(val activity: CDMembershipActivity, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val e = activity
        when (kind) {
            0 -> {
                val a = p1 as Exception?
                if (a != null) {
                    Log.e(e.javaClass.simpleName, a.localizedMessage, a)
                    Toast.makeText(e, a.localizedMessage, Toast.LENGTH_LONG).show()
                    // Resets the package button with false once the error has been logged and
                    // shown.
                    with(e) { binding.packageButton.updatePackageButton(false) }
                }
            }
            1 -> {
                val a = p1 as PaymentInfo?
                if (a != null) {
                    // Only the PRO_CREDIT provider, compared by its toString form, is handled
                    // here; any other provider becomes an unknown-payment-method exception posted
                    // to purchaseResult.
                    if (a.provider == PaymentProvider.PRO_CREDIT.toString()) {
                        val url = a.redirectURL
                        // With a null redirect URL nothing further happens in this branch.
                        when {
                            url != null -> {
                                val intent = Intent(e, BankViewActivity::class.java)
                                intent.putExtra(BundleKey.PAYMENT_URL.name, url)
                                intent.putExtra(
                                    BundleKey.PAYMENT_SELECTED_PRODUCT.name,
                                    e.selectedProduct?.let { com.google.gson.Gson().toJson(it, MembershipProduct::class.java) }
                                )
                                e.startActivity(intent)
                            }
                        }
                    } else {
                        e.viewModel.purchaseResult.postValue(Exception(e.getString(R.string.unknown_payment_method)))
                    }
                }
            }
            2 -> {
                val a = p1 as Boolean
                // Runs only for true while AppHelpers.isGiftPurchase is false, so a gift purchase
                // skips the event, the toast and the user reload.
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
                    with(e) { binding.packageButton.updatePackageButton(false) }
                    // The event payload is a two-element list: the SHOW_VOUCHER tag followed by
                    // the voucher.
                    org.greenrobot.eventbus.EventBus.getDefault().post(listOf(EventType.SHOW_VOUCHER, a))
                    e.finish()
                }
            }
            else -> {
                val a = p1 as User?
                if (a != null) {
                    with(e) { binding.packageButton.updatePackageButton(false) }
                    // The incoming user replaces the stored one, so exams, questions and trophies
                    // are copied from the current user first; if no user is stored they become
                    // null.
                    a.exams = e.baseAccountManager.user?.exams
                    a.questions = e.baseAccountManager.user?.questions
                    a.trophies = e.baseAccountManager.user?.trophies
                    // The in-memory user is updated and then persisted before listeners are asked
                    // to reload the profile.
                    e.baseAccountManager.user = a
                    e.baseAccountManager.saveUser(a)
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventType.RELOAD_PROFILE)
                    e.finish()
                }
            }
        }
        return Unit
    }

}
