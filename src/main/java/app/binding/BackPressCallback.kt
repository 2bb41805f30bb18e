/*
 * A function object that serves as a callback for BankViewActivity; invoke runs one of two
 * behaviours depending on kind.
 */
package app.binding

import app.catalog.EventType
import co.priveria.admin.autoshkolla.architecture.activities.mix.BankViewActivity
import co.priveria.admin.autoshkolla.architecture.models.membership.Order
import org.greenrobot.eventbus.EventBus

/**
 * Kind 0 is the bank page's back press: it asks like the cancel button does. Kind 1 observes the
 * order of a new purchase made from the bank page and passes it on as [REFRESH_ORDER, order], so
 * the membership screen acts on the new order.
 */
class BackPressCallback(private val activity: BankViewActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Builds a fresh listener each time and passes a null view, because no real click took
            // place.
            0 -> BankViewClickListener(activity, 0).onClick(null)
            else -> {
                // A null value returns without posting; a value that is neither null nor an Order
                // makes the cast throw.
                val order = p1 as Order? ?: return
                EventBus.getDefault().post(listOf(EventType.REFRESH_ORDER, order))
            }
        }
    }
}
