/*
 * Routes network results into TabBarViewModel by kind. Kinds 1 and 2 deliver a user, kinds 3 and 4
 * a list, and kinds 0, 5 and others a Boolean flag, each with an optional exception. Kind 0 starts
 * a chain: if its flag is set, it triggers base data loading through TabBarStartCallback, then
 * loads the user with a callback of kind 1 or kind 2. Most branches send errors to errorSignal.
 */
package app.tabbar.tasks

import androidx.lifecycle.viewModelScope
import app.exam.result.ResultCallback
import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class TabBarCallback(
    private val viewModel: TabBarViewModel,
    private val kind: Int
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    fun handleUser(user: User?, error: Exception?) {
        if (user != null) {
            viewModel.userState.postValue(user)
        }
        if (error != null) {
            viewModel.errorSignal.postValue(error)
        }
    }

    fun handleList(result: Exception?, list: List<*>?) {
        when (kind) {
            3 -> {
                // Only kind 3 launches clearCache. TabBarErrorHandler with the list and mode 0
                // runs when that job completes, whether it finishes, fails or is cancelled.
                if (list != null) {
                    viewModel.viewModelScope.launch { clearCache(viewModel) }
                        .invokeOnCompletion(TabBarErrorHandler(viewModel, list, 0))
                }
                if (result != null) {
                    viewModel.errorSignal.postValue(result)
                }
            }
            else -> {
                if (list != null) {
                    // Kind 4 stores the list directly on the account manager.
                    viewModel.accountManager.list = list
                }
                if (result != null) {
                    viewModel.errorSignal.postValue(result)
                }
            }
        }
    }

    fun handleFlag(result: Exception?, flag: Boolean) {
        when (kind) {
            0 -> {
                if (flag) {
                    viewModel.isLoading.postValue(true)
                    viewModel.dataService.loadBaseData(TabBarStartCallback(viewModel, 0))
                }
                // The cached user is checked whether or not the flag was set, so the user load
                // always follows kind 0.
                val user = viewModel.accountManager.user
                val networkService = viewModel.networkService
                if (user == null) {
                    // With no cached user, a kind-2 callback is wrapped in ResultCallback(5, ...).
                    // Otherwise a kind-1 callback goes straight to load. Both end in handleUser.
                    val callback = TabBarCallback(viewModel, 2)
                    networkService.load(ResultCallback(5, networkService, callback))
                } else {
                    networkService.load(TabBarCallback(viewModel, 1))
                }
            }
            5 -> {
                // Kind 5 ignores its exception argument and only resumes syncing when the flag is
                // true.
                if (flag) {
                    viewModel.viewModelScope.launch { resumeSync(viewModel) }
                }
            }
            else -> {
                if (flag) {
                    viewModel.surveySubmitted.postValue(true)
                }
                if (result != null) {
                    viewModel.errorSignal.postValue(result)
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> handleFlag(p2 as Exception?, p1 as Boolean)
            1, 2 -> handleUser(p1 as User?, p2 as Exception?)
            // The cast checks only that p1 is a List, not its element types.
            3, 4 -> handleList(p2 as Exception?, p1 as List<*>?)
            5 -> handleFlag(p2 as Exception?, p1 as Boolean)
            else -> handleFlag(p2 as Exception?, p1 as Boolean)
        }
    }
}
