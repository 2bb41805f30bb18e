/*
 * Callback for the outcome of a RegisterActivity submission. Mode 0 means failure and any other
 * mode means success, and both stop the submit button's loading state. Failure shows the
 * exception's message in a dialog, or an empty one when there is no message. Success keeps the
 * stored user's exams, questions and trophies, then saves the returned user, posts RELOAD_PROFILE
 * and finishes with RESULT_OK.
 */
package app.register

import android.app.Activity
import android.content.Intent
import app.catalog.EventType
import app.dialog.DialogHelper
import org.greenrobot.eventbus.EventBus
import co.priveria.admin.autoshkolla.architecture.activities.register.RegisterActivity
import co.priveria.admin.autoshkolla.architecture.models.account.User

class RegisterResultHandler(val activity: RegisterActivity, val mode: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if mode 0 receives something that is not an
                // Exception.
                val error = result as Exception
                activity.setButtonLoading(activity.binding.submitButton, false)
                DialogHelper.showMessage(activity, error.localizedMessage ?: "")
            }
            else -> {
                val user = result as User
                activity.setButtonLoading(activity.binding.submitButton, false)
                // These fields are copied from the previous user so replacing the stored user
                // keeps them; each becomes null when there is no current user.
                user.exams = activity.baseAccountManager.currentUser?.exams
                user.questions = activity.baseAccountManager.currentUser?.questions
                user.trophies = activity.baseAccountManager.currentUser?.trophies
                activity.baseAccountManager.currentUser = user
                activity.baseAccountManager.saveUser(user)
                EventBus.getDefault().post(EventType.RELOAD_PROFILE)
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }
        }
        return Unit
    }
}
