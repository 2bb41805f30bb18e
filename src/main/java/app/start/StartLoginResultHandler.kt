package app.start

import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.viewmodels.start.StartViewModel

// kind: 0 = the stored token's session refresh, 1 = the device login; both are handled alike.
class StartLoginResultHandler(val viewModel: StartViewModel, val kind: Int) : (User?, Exception?) -> Unit {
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
