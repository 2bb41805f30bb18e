/*
 * Acts as a callback on an optional error. A non-null error is posted to loadingState as a new
 * Exception that holds only its localized message, and nothing is stored. Otherwise a coroutine in
 * the view model's scope writes the items to one store.
 */
package app.start

import androidx.lifecycle.viewModelScope
import app.binding.GenericLambdaDispatcher
import co.priveria.admin.autoshkolla.architecture.viewmodels.start.StartViewModel
import kotlinx.coroutines.launch

// The variant selects which store receives the items; the last one does not check the error.
class LoginFailureHandler(val viewModel: StartViewModel, val items: List<*>, val variant: Int) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        when (variant) {
            0 -> {
                if (error != null) {
                    viewModel.loadingState.postValue(Exception(error.localizedMessage))
                    return
                }
                // Via clearLocalCache, variant 0 inserts the items into examProgress on the IO
                // dispatcher.
                viewModel.viewModelScope.launch {
                    clearLocalCache(viewModel, items)
                }
            }
            1 -> {
                if (error != null) {
                    viewModel.loadingState.postValue(Exception(error.localizedMessage))
                    return
                }
                viewModel.viewModelScope.launch {
                    viewModel.lectures.replaceData(items)
                }
            }
            2 -> {
                if (error != null) {
                    viewModel.loadingState.postValue(Exception(error.localizedMessage))
                    return
                }
                // Once this job ends, GenericLambdaDispatcher with code 11 receives its completion
                // cause, which is null on success.
                viewModel.viewModelScope.launch {
                    viewModel.questionnaires.replaceData(items)
                }.invokeOnCompletion { GenericLambdaDispatcher(11, viewModel).invoke(it) }
            }
            else -> {
                // Any variant other than 0, 1 or 2 inserts into trophies, even after an error.
                viewModel.viewModelScope.launch {
                    viewModel.trophies.insertAll(items)
                }
            }
        }
    }
}
