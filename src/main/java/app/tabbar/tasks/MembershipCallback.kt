/*
 * Posts membership results into MembershipViewModel LiveData, with the behavior picked by kind.
 * Kind 1 expects a nullable User and a nullable Exception. Every other kind expects a Boolean and
 * an Exception and goes through handleResult. postValue lets these calls come from any thread,
 * with delivery on the main thread.
 */
package app.tabbar.tasks

import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.MembershipViewModel
import kotlin.jvm.internal.Lambda

class MembershipCallback(
    private val viewModel: MembershipViewModel,
    private val kind: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    fun handleResult(result: Exception?, loading: Boolean) {
        when (kind) {
            0 -> {
                // Only kind 0 uses the Boolean, turning loading on. A false value does not post
                // false. Kind 2 and all other kinds only forward the error.
                if (loading) {
                    viewModel.loading.postValue(true)
                }
                result?.let { viewModel.purchaseResult.postValue(it) }
            }
            2 -> result?.let { viewModel.purchaseResult.postValue(it) }
            else -> result?.let { viewModel.purchaseResult.postValue(it) }
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // p1 is cast to a non-null Boolean, so a null first argument throws here.
            0 -> handleResult(p2 as Exception?, p1 as Boolean)
            1 -> {
                val user = p1 as User?
                val error = p2 as Exception?
                user?.let { viewModel.user.postValue(it) }
                error?.let { viewModel.purchaseResult.postValue(it) }
            }
            2 -> handleResult(p2 as Exception?, p1 as Boolean)
            else -> handleResult(p2 as Exception?, p1 as Boolean)
        }
    }
}
