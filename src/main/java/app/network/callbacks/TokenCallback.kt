/*
 * Handles a token refresh response. For caseIndex 0 it stores the new token in preferences and on
 * the RequestBuilder, then loads the user again, so the caller's callback gets the final user or
 * error; other indexes do nothing.
 */
package app.network.callbacks

import app.catalog.AppSettings
import app.exam.result.ResultCallback
import requests.RequestBuilder
import co.priveria.admin.autoshkolla.architecture.models.account.User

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
                        // apply writes the preference asynchronously, and the token is also set on
                        // the builder's accountManager before load is called.
                        AppSettings.getPrefs().edit().putString("UserToken", token).apply()
                        val rba = target as RequestBuilder
                        rba.accountManager.token = token
                        rba.load(ResultCallback(5, rba, UserResultDispatcher(htcb)))
                        return
                    } catch (ex: Exception) {
                        e = ex
                    }
                } else e = hu.exception
                // Reached only on failure, since on success htcb is called later through the
                // UserResultDispatcher.
                htcb.invoke(null, e)
            }
        }
    }
}
