/*
 * Runs one of two deferred UI actions selected by kind. The types of target and argument depend on
 * the kind, and they are cast on each call. A kind that does not match its target and argument
 * throws ClassCastException when invoked, not at construction.
 */
package app.ui3

import app.data.TrophyManager
import co.priveria.admin.autoshkolla.architecture.fragments.profile.GiftCardFragment
import co.priveria.admin.autoshkolla.architecture.fragments.profile.ProfileFragment
import co.priveria.admin.autoshkolla.architecture.models.membership.Voucher
import co.priveria.admin.autoshkolla.architecture.models.trophy.TrophyType
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda

class GiftCardTrophyAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Lambda<Unit>(0), Function0<Unit>
{

    // Kind 0 navigates from the gift card with the voucher as JSON; any other kind shows the trophy on the profile's activity
    override fun invoke()
    {
        when (kind)
        {
            0 ->
            {
                val voucher = target as Voucher
                // The voucher reaches the success screen as a Gson JSON string carried in the
                // navigation directions.
                val json = Gson().toJson(voucher, Voucher::class.java)
                val directions = GiftCardToSuccessGiftDirections(json)
                val giftCardFragment = argument as GiftCardFragment
                com.bumptech.glide.AppHelpers.navigate(giftCardFragment, directions)
            }
            else ->
            {
                val fragment = target as ProfileFragment
                val activity = fragment.activity
                // A detached profile fragment has no activity, so the trophy is then skipped
                // without notice.
                if (activity != null)
                {
                    TrophyManager.showTrophy(activity, argument as TrophyType)
                }
            }
        }
    }
}
