/*
 * Describes one payment option, with an optional drawable and display text.
 */
package co.priveria.admin.autoshkolla.architecture.models.membership

import androidx.annotation.DrawableRes

class PaymentMethod(
    val paymentType: String,
    @DrawableRes val imageRes: Int? = null,
    val displayText: String? = null
)
