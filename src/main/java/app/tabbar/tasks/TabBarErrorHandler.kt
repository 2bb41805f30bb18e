/*
 * Runs when a job completes and starts the next list update in the view model's viewModelScope.
 * That scope cancels the work when the view model is cleared.
 */
package app.tabbar.tasks

import androidx.lifecycle.viewModelScope
import app.binding.GenericLambdaDispatcher
import co.priveria.admin.autoshkolla.architecture.viewmodels.general.TabBarViewModel
import kotlinx.coroutines.launch

/**
 * Completion callback for [TabBarViewModel]: [caseIndex] picks the list update to launch;
 * cases 1 to 3 report a non-null error instead of launching.
 */
class TabBarErrorHandler(
    val viewModel: TabBarViewModel,
    val items: List<*>,
    val caseIndex: Int
) : (Throwable?) -> Unit {
    /**
     * Case 0 and every index above 3 ignore the error and always launch their update.
     */
    override fun invoke(error: Throwable?) {
        when (caseIndex) {
            0 -> viewModel.viewModelScope.launch { submitList(viewModel, items) }
            1 -> if (error == null) viewModel.viewModelScope.launch { refreshList(viewModel, items) } else TabBarViewModel.handleError(viewModel, error)
            2 -> if (error == null) viewModel.viewModelScope.launch { persistList(viewModel, items) } else TabBarViewModel.handleError(viewModel, error)
            3 -> if (error == null) {
                // Case 3 chains three steps: uploadList runs first, clearCache runs once the
                // upload job completes, and GenericLambdaDispatcher 10 then receives clearCache's
                // completion cause. The upload's own completion error is not checked, so
                // clearCache runs even after a failed or cancelled upload.
                viewModel.viewModelScope.launch { uploadList(viewModel, items) }
                    .invokeOnCompletion(object : (Throwable?) -> Unit {
                        override fun invoke(completionError: Throwable?) {
                            // the last step of a content update: GenericLambdaDispatcher 10 posts its result
                            viewModel.viewModelScope.launch { clearCache(viewModel) }
                                .invokeOnCompletion { GenericLambdaDispatcher(10, viewModel).invoke(it) }
                        }
                    })
            } else TabBarViewModel.handleError(viewModel, error)
            else -> viewModel.viewModelScope.launch { deleteList(viewModel, items) }
        }
    }
}
