package app.start

import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.viewmodels.start.StartViewModel

class StartLoginResultHandler(val viewModel: StartViewModel) : (User?, Exception?) -> Unit {
    override fun invoke(
        successUser: User?,
        exception: Exception?,
    ) {
        // Both checks are independent, so a call carrying a user and an exception posts to both.
        if (successUser != null) {
            viewModel.startResult.postValue(successUser)
        }
        if (exception != null) {
            viewModel.loadingState.postValue(exception)
        }
    }
}
