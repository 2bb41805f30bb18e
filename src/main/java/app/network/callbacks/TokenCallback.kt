package app.network.callbacks

import app.auth.TokenHolder
import app.catalog.AppSettings
import app.exam.result.ResultCallback
import co.priveria.admin.autoshkolla.architecture.models.account.User

/**
 * caseIndex decides how target and argument are cast. A mismatched pair throws ClassCastException
 * when invoked.
 */
class TokenCallback(
    private val caseIndex: Int,
    private val target: Any?,
    private val argument: Any?
) : Function1<Any?, Unit> {

    override fun invoke(param: Any?) {
        when (caseIndex) {
            0 -> {
                val hu = param as HttpResponse
                @Suppress("UNCHECKED_CAST")
                val htcb = argument as (x: User?, e: Exception?) -> Unit
                var e: Exception? = null
                if (hu.isSuccessful) {
                    try {
                        // Store the new token, then request the user again
                        val token = hu.data.optString("token")
                        // apply() returns at once and writes the preference in the background.
                        AppSettings.prefs.edit().putString("UserToken", token).apply()
                        val rba = target as r9.i_2
                        (rba.f as TokenHolder).token = token
                        // Failures of this repeated request reach htcb through
                        // UserResultDispatcher, not through the catch below.
                        rba.v(ResultCallback(5, rba, UserResultDispatcher(htcb)))
                        return
                    } catch (ex: Exception) {
                        e = ex
                    }
                } else e = hu.exception
                htcb.invoke(null, e)
            }
            1 -> {
                // Any index other than 0 goes to the Throwable overload, so param must be a
                // Throwable or null.
                invoke(param as Throwable?)
            }
            else -> {
                invoke(param as Throwable?)
            }
        }
    }

    fun invoke(e: Throwable?) {
        when (caseIndex) {
            1 -> {
                val pah = target as j9.c_2
                val trb = argument as Runnable
                // Removes the pending Runnable passed as argument; e is not used.
                pah.d_3.removeCallbacks(trb)
            }
            else -> {
                val psp = target as p9.d
                val pr = argument
                // Passes argument on to c; the throwable is not used.
                psp.c(pr)
            }
        }
    }
}
