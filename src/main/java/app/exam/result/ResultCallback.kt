/*
 * Acts as a two-argument callback whose meaning depends on kind. Kinds 0 to 4 take a Boolean
 * success and an Exception and pass them to onResult. Any other kind takes a User and an
 * Exception: with a user it asks for base data through the RequestBuilder in target, and with an
 * error it gives the error to payload. target and payload are untyped and cast for each kind, so a
 * wrong pairing fails with a cast error only when the callback fires.
 */
package app.exam.result

import androidx.lifecycle.viewModelScope
import app.data.dao.ExamResultWriter
import app.game.GameResultSubmitter
import requests.RequestBuilder
import app.network.callbacks.ApiRequest
import app.network.callbacks.BaseDataCallback
import app.network.callbacks.UserProfileAssembler
import app.tabbar.tasks.showWinTrophy
import app.tabbar.tasks.TabBarExamResultJob
import app.tabbar.tasks.TabBarGameResultJob
import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.models.exam.ExamResult
import co.priveria.admin.autoshkolla.architecture.models.game.Game
import co.priveria.admin.autoshkolla.architecture.models.trophy.WinTrophy
import co.priveria.admin.autoshkolla.architecture.viewmodels.exam.ExamResultViewModel
import co.priveria.admin.autoshkolla.architecture.viewmodels.game.GameViewModel
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * In onResult, kind 0 expects ExamResultViewModel with ExamResult, kind 1 GameViewModel with Game,
 * kind 2 TabBarViewModel with ExamResult, kind 3 TabBarViewModel with Game, and any other kind
 * TabBarViewModel with WinTrophy.
 */
class ResultCallback(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // first must be a non-null Boolean, or the cast throws.
                onResult(exception = second as Exception?, success = first as Boolean)
            }

            1 -> {
                onResult(exception = second as Exception?, success = first as Boolean)
            }

            2 -> {
                onResult(exception = second as Exception?, success = first as Boolean)
            }

            3 -> {
                onResult(exception = second as Exception?, success = first as Boolean)
            }

            4 -> {
                onResult(exception = second as Exception?, success = first as Boolean)
            }

            else -> {
                // The user and error checks are separate, so if both are non-null the request is
                // sent and payload also gets the error.
                val user = first as User?
                val error = second as Exception?
                if (user != null) {
                    val requestBuilder = target as RequestBuilder
                    val userProfileAssembler =
                        UserProfileAssembler(user, payload as (User?, Exception?) -> Unit)
                    val request = ApiRequest("v6/me/base-data", null, 6)
                    requestBuilder.apiClient.execute(request, BaseDataCallback(userProfileAssembler, 0))
                }
                if (error != null) {
                    (payload as Function2<Any?, Any?, Any?>).invoke(null, error)
                }
            }
        }
        return Unit
    }

    fun onResult(exception: Exception?, success: Boolean) {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 act only when an exception is present, while kinds 2 to 4 act only
                // on success.
                if (exception != null) {
                    (target as ExamResultViewModel).viewModelScope.launch {
                        withContext(Dispatchers.IO) {
                            // This runs in the view model's scope, so it is cancelled when that
                            // view model is cleared.
                            ExamResultWriter(
                                target.examResults,
                                payload as ExamResult
                            )
                        }
                    }
                }
            }

            1 -> {
                if (exception != null) {
                    (target as GameViewModel).viewModelScope.launch(block =
                        GameResultSubmitter(
                            target,
                            payload as Game
                        )
                    )
                }
            }

            2 -> {
                // Nothing happens on failure; the exception is not used in this branch.
                if (success) {
                    (target as TabBarViewModel).viewModelScope.launch(block =
                        TabBarExamResultJob(target, payload as ExamResult)
                    )
                }
            }

            3 -> {
                if (success) {
                    (target as TabBarViewModel).viewModelScope.launch(block =
                        TabBarGameResultJob(target, payload as Game)
                    )
                }
            }

            else -> {
                // From invoke, this branch is reached only for kind 4.
                if (success) {
                    (target as TabBarViewModel).viewModelScope.launch {
                        // Runs on viewModelScope's default main dispatcher, with no switch to IO.
                        showWinTrophy(target, payload as WinTrophy)
                    }
                }
            }
        }
    }
}
