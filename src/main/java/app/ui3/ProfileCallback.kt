/*
 * Handles results sent back to the profile screen, choosing the handling by kind. Each result
 * arrives as Any? and is cast to the type that kind expects. Kinds 0 and 1 show an error message.
 * Kind 2 applies a confirmed reset, kind 3 handles an activated code, and any other kind stores an
 * updated user. Kind 1 errors and user results also work through the fragment's profileHelper
 * dialog: they turn its loading state off, and a user result dismisses it.
 */
package app.ui3

import android.content.ContextWrapper
import android.widget.Toast
import co.priveria.admin.autoshkolla.architecture.fragments.profile.ProfileFragment
import co.priveria.admin.autoshkolla.architecture.models.account.User
import app.tabbar.tasks.MembershipCallback
import app.catalog.EventType
import app.catalog.ContentType2 as ResetType
import org.greenrobot.eventbus.EventBus
import app.dialog.DialogHelper

// The kind value selects which result of the profile screen this callback handles.
class ProfileCallback(
    val profileFragment: ProfileFragment,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * Kind 0 shows the message without touching the dialog. Other kinds ignore a null throwable
     * and turn loading off before showing the message.
     */
    fun onError(throwable: Exception?) {
        when (kind) {
            0 -> {
                val message = throwable!!.localizedMessage ?: ""
                DialogHelper.showMessage(
                    profileFragment.context as ContextWrapper?,
                    message
                )
            }

            else -> if (throwable != null) {
                profileFragment.profileHelper?.setLoading(false)
                DialogHelper.showMessage(
                    profileFragment.context as ContextWrapper?,
                    throwable.localizedMessage ?: ""
                )
            }
        }
    }

    override operator fun invoke(value: Any?) {
        when (kind) {
            // Both error kinds share onError, which branches on kind again.
            0, 1 -> onError(value as Exception?)

            2 -> {
                val reset = value as Boolean
                if (reset) {
                    // The fragment's resetType picks what is cleared. ALL resets questions and
                    // then exams. Any other value resets nothing, and a false result skips the
                    // reset entirely.
                    when (profileFragment.resetType) {
                        ResetType.QUESTIONS -> profileFragment.resetQuestions()

                        ResetType.EXAMS -> profileFragment.resetExams()

                        ResetType.ALL -> {
                            profileFragment.resetQuestions()
                            profileFragment.resetExams()
                        }

                        else -> {}
                    }
                }
            }

            3 -> {
                val reset = value as Boolean
                if (reset) {
                    // Only on true: posts CHECK_PRO, shows a toast and reloads the user through
                    // MembershipCallback kind 1.
                    com.bumptech.glide.AppHelpers.postEvent(EventType.CHECK_PRO)
                    Toast.makeText(profileFragment.context, "Kodi është aktivizuar.", Toast.LENGTH_LONG).show()
                    val membershipViewModel = profileFragment.membershipViewModel
                    membershipViewModel.userRepository.load(MembershipCallback(membershipViewModel, 1))
                }
            }

            else -> {
                // A null user returns early and leaves the dialog loading.
                val user = value as User? ?: return
                profileFragment.profileHelper?.setLoading(false)
                // Exams, questions and trophies are copied from the current user, so saving the
                // incoming user keeps them. If currentUser is null, all three become null.
                user.exams = profileFragment.baseAccountManager.currentUser?.exams
                user.questions = profileFragment.baseAccountManager.currentUser?.questions
                user.trophies = profileFragment.baseAccountManager.currentUser?.trophies
                profileFragment.baseAccountManager.currentUser = user
                profileFragment.baseAccountManager.saveUser(user)
                // The event is posted only after currentUser is replaced and saved.
                EventBus.getDefault().post(EventType.RELOAD_PROFILE)
                profileFragment.profileHelper?.dismiss()
            }
        }
    }
}
