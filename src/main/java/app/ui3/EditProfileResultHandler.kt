/*
 * Handles both outcomes of a profile save for EditProfileFragment, chosen by the index given at
 * construction. Index 0 takes an Exception and shows its message. Any other index takes the saved
 * User, stores it and closes the screen. Both paths re-enable the save button.
 */
package app.ui3

import android.content.ContextWrapper
import app.dialog.DialogHelper
import co.priveria.admin.autoshkolla.architecture.fragments.profile.EditProfileFragment
import co.priveria.admin.autoshkolla.architecture.models.account.User
import kotlin.jvm.internal.Lambda

class EditProfileResultHandler(
    val fragment: EditProfileFragment,
    val index: Int
) : Lambda<Unit>(1), Function1<Any?, Unit>
{

    override fun invoke(value: Any?)
    {
        val _index = this.index
        when (_index)
        {
            0 ->
            {
                // The cast throws if anything but an Exception arrives on this path, and a null
                // message is shown as an empty string.
                val throwable = value as Exception
                this.fragment.binding.saveButton.isEnabled = true
                val defaultError = throwable.localizedMessage ?: ""
                DialogHelper.showMessage(this.fragment.context as ContextWrapper?, defaultError)
            }
            else ->
            {
                val user = value as User
                this.fragment.binding.saveButton.isEnabled = true
                // Keep the locally stored progress on the updated user
                user.exams = this.fragment.baseAccountManager.user?.exams
                user.questions = this.fragment.baseAccountManager.user?.questions
                user.trophies = this.fragment.baseAccountManager.user?.trophies
                // The stored user is replaced only after its exams, questions and trophies are
                // copied, because the reads above would otherwise see the new user's own fields.
                // If no user was stored, all three become null.
                this.fragment.baseAccountManager.user = user
                val accountManager = this.fragment.baseAccountManager
                accountManager.saveUser(user)
                DialogHelper.showMessage(this.fragment.context as ContextWrapper?, "Profili u përditësua")
                this.fragment.activity?.finish()
            }
        }
    }
}
