package app.network.callbacks

import co.priveria.admin.autoshkolla.architecture.models.account.User

class UserResultDispatcher(private val callback: (x: User?, e: Exception?) -> Unit) : Function2<User?, Exception?, Unit> {
    override fun invoke(user: User?, e: Exception?) {
        // The user and the error are passed on in separate calls
        if (user != null) callback.invoke(user, null)

        // When both values are non-null the callback runs twice; when both are null it never runs.
        if (e != null) callback.invoke(null, e)
    }
}
