/*
 * Forwards payment results to MembershipViewModel, chosen by kind. Kind 0 takes an order and
 * payment info. Any other kind takes a validity flag and a voucher. Both take a trailing
 * exception. Each non-null value goes to its own LiveData, so one call can post several values.
 */
package app.tabbar.tasks

import co.priveria.admin.autoshkolla.architecture.models.membership.Order
import co.priveria.admin.autoshkolla.architecture.models.membership.PaymentInfo
import co.priveria.admin.autoshkolla.architecture.models.membership.Voucher
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.MembershipViewModel
import kotlin.jvm.internal.Lambda

class MembershipPaymentCallback(
    private val viewModel: MembershipViewModel,
    private val kind: Int
) : Lambda<Unit>(3), (Any?, Any?, Exception?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Exception?) {
        when (kind) {
            0 -> {
                val order = p1 as Order?
                val paymentInfo = p2 as PaymentInfo?
                order?.let { viewModel.approveResult.postValue(it) }
                paymentInfo?.let { viewModel.paymentInfo.postValue(it) }
                p3?.let { viewModel.purchaseResult.postValue(it) }
            }
            else -> {
                // The flag is posted to voucherValid on every call, false included, because the
                // non-null cast means it is never skipped the way the nullable values are.
                val loading = p1 as Boolean
                val voucher = p2 as Voucher?
                viewModel.voucherValid.postValue(loading)
                voucher?.let { viewModel.voucher.postValue(it) }
                p3?.let { viewModel.purchaseResult.postValue(it) }
            }
        }
    }
}
