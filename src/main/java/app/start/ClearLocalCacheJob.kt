/*
 * Inserts the given values into the view model's examProgress store, running the insert on the IO
 * dispatcher.
 */
package app.start

import co.priveria.admin.autoshkolla.architecture.viewmodels.start.StartViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearLocalCache(viewModel: StartViewModel, values: List<*>) {
    withContext(Dispatchers.IO) {
        viewModel.examProgress.insertAll(values)
    }
}
