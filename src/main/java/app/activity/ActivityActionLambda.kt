/*
 * Runs one of several actions chosen by the integer kind, casting target to a different type for
 * each kind. invoke dispatches on kind: 0 returns the alpha of the holder's status bar color, 5
 * and 6 return the ProfileActivity that hosts a bookmark fragment, and 1 to 4 and 7 to 9 run side
 * effects through invokeUnit and return Unit. Any other kind returns target unchanged. If a kind
 * is paired with the wrong target type, the cast fails with ClassCastException.
 */
package app.activity

import android.graphics.Color
import android.webkit.WebChromeClient
import app.catalog.AppSettings
import app.tabbar.ActivityHolder
import app.catalog.EventType
import app.catalog.LicenseCategory
import app.fragment.TabBarFragment
import co.priveria.admin.autoshkolla.architecture.activities.mix.BankViewActivity
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ExamsActivity
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.GameActivity
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.HealthActivity
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ProfileActivity
import co.priveria.admin.autoshkolla.architecture.fragments.profile.BookmarkedLecturesFragment
import co.priveria.admin.autoshkolla.architecture.fragments.profile.BookmarkedQuestionsFragment
import co.priveria.admin.autoshkolla.architecture.fragments.profile.SuccessGiftFragment
import kotlin.jvm.internal.Lambda

class ActivityActionLambda(
    private val kind: Int,
    private val target: Any
) : Lambda<Any>(0), () -> Any {
    /**
     * Kind 5 reads the activity from a BookmarkedLecturesFragment, and every other kind, 6
     * included, reads it from a BookmarkedQuestionsFragment. The cast to a non-null
     * ProfileActivity throws if the fragment has no activity.
     */
    fun getProfileActivity(): ProfileActivity {
        return when (kind) {
            5 -> (target as BookmarkedLecturesFragment).activity as ProfileActivity
            else -> (target as BookmarkedQuestionsFragment).activity as ProfileActivity
        }
    }

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val statusBarColor = (target as ActivityHolder).activity.window.statusBarColor
                // Color.alpha keeps the top 8 bits of the ARGB int, so a color of 0x80FF0000
                // yields 128. The Int is returned boxed as Any.
                Color.alpha(statusBarColor)
            }
            5 -> getProfileActivity()
            6 -> getProfileActivity()
            // invoke sends kind 9 here too; it is handled by the else branch of invokeUnit.
            1, 2, 3, 4, 7, 8, 9 -> {
                invokeUnit()
                Unit
            }
            else -> target
        }
    }

    fun invokeUnit() {
        when (kind) {
            1 -> {
                val activity = target as BankViewActivity
                // The PAYMENT_CANCELLED event is posted with the activity before finish is called
                // on it.
                BankViewActivity.postProductEvent(activity, EventType.PAYMENT_CANCELLED)
                activity.finish()
                return
            }
            2 -> {
                (target as ExamsActivity).finish()
                return
            }
            3 -> {
                (target as GameActivity).finish()
                return
            }
            4 -> {
                (target as HealthActivity).finish()
                return
            }
            7 -> {
                val activity = (target as SuccessGiftFragment).activity
                // A detached fragment has a null activity, and in that case nothing happens.
                if (activity != null) {
                    // Dispatching through onBackPressedDispatcher lets any registered back
                    // callbacks run before the default back handling.
                    activity.onBackPressedDispatcher.onBackPressed()
                }
                return
            }
            8 -> {
                val category = AppSettings.getLearnCategoryEnum()
                // Category B opens the plain membership screen, KD and KC open the Code 95 screen,
                // and any other category opens membership for that category. The category is read
                // from AppSettings again for each call rather than reusing the local value.
                when (category) {
                    LicenseCategory.B -> (target as TabBarFragment).openMembership()
                    LicenseCategory.KD, LicenseCategory.KC ->
                        (target as TabBarFragment).openCode95ByCategory(AppSettings.getLearnCategoryEnum())
                    else ->
                        (target as TabBarFragment).openMembershipByCategory(AppSettings.getLearnCategoryEnum())
                }
                return
            }
            else -> {
                (target as WebChromeClient.CustomViewCallback).onCustomViewHidden()
                return
            }
        }
    }
}
