/*
 * Parses membership payment responses and reports them to a MembershipPaymentCallback, with
 * caseIndex choosing the payload. Index 0 reads an order and its payment details, and any other
 * index reads a voucher and reports a success flag with it. Each path calls the callback with the
 * parsed values and a null error on success, or with nulls (or false) and the error on failure.
 */
package app.network.callbacks

import app.tabbar.tasks.MembershipPaymentCallback
import co.priveria.admin.autoshkolla.architecture.models.membership.Order
import co.priveria.admin.autoshkolla.architecture.models.membership.PaymentInfo
import co.priveria.admin.autoshkolla.architecture.models.membership.Voucher
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MembershipResponseCallback(
    private val callback: MembershipPaymentCallback,
    private val caseIndex: Int
) : Function1<HttpResponse, Unit> {

    override fun invoke(hr: HttpResponse) = handleResponse(hr)

    fun handleResponse(hr: HttpResponse) {
        when (caseIndex) {
            0 -> {
                var e: Exception? = null

                if (hr.isSuccessful) {
                    try {
                        var order: Order? = null
                        var payment: PaymentInfo? = null
                        val data = hr.data
                        val po = data.optString("order")
                        // The order and the payment are read independently, so a null from
                        // optString leaves only that argument null while the other is still
                        // passed.
                        if (po != null) {
                            order = Gson()
                                .fromJson(po, object : TypeToken<Order>() {}.type)
                        }
                        val pp = data.optString("payment")
                        if (pp != null) {
                            payment = Gson()
                                .fromJson(pp, object : TypeToken<PaymentInfo>() {}.type)
                        }
                        callback(order, payment, null)
                        // Returning skips the failure call, but an exception thrown by the
                        // callback itself is caught and followed by callback(null, null, e).
                        return
                    } catch (ex: Exception) {
                        e = ex
                    }
                } else {
                    e = hr.exception
                }
                callback(null, null, e)
            }
            else -> {
                var e: Exception? = null

                if (hr.isSuccessful) {
                    try {
                        var voucher: Voucher? = null
                        val vs = hr.data.optString("voucher")
                        if (vs != null) {
                            voucher = Gson()
                                .fromJson(vs, object : TypeToken<Voucher>() {}.type)
                        }
                        // Here the first argument is a success flag rather than an order, so true
                        // with a null voucher means the request succeeded without a voucher to
                        // parse.
                        callback(true, voucher, null)
                        return
                    } catch (ex: Exception) {
                        e = ex
                    }
                } else {
                    e = hr.exception
                }
                callback(false, null, e)
            }
        }
    }
}
