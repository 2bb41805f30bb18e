/*
 * Observer callback for the exams screen. Kind 0 handles a loaded exam list by revealing the list
 * views and refreshing the cached exams. Any other kind takes a loaded user and merges in the
 * local progress before saving it. Both paths post RELOAD_PROFILE after their changes.
 */
package app.ui

import android.view.View
import app.catalog.AppSettings
import app.catalog.EventType
import app.catalog.LicenseCategory
import app.data.ExamRepository
import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam

class HomeScreenCallback(
    private val owner: ExamsFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // A null value leaves the screen unchanged.
                val list = it as List<Exam>?
                if (list != null) {
                    owner.updateTrialCountdown()

                    owner.binding.recyclerView.visibility = View.VISIBLE
                    owner.binding.statsLayout.visibility = View.VISIBLE
                    // At most one of the two cards shows, matching the current learn category; for
                    // any other category both are gone.
                    owner.binding.kcCard.visibility =
                        if (AppSettings.getLearnCategoryEnum() == LicenseCategory.KC) View.VISIBLE else View.GONE
                    owner.binding.kdCard.visibility =
                        if (AppSettings.getLearnCategoryEnum() == LicenseCategory.KD) View.VISIBLE else View.GONE

                    // An empty list still reveals the views but keeps the cached exams.
                    if (list.isNotEmpty()) {
                        ExamRepository.setExams(list)
                        owner.loadExams()
                        org.greenrobot.eventbus.EventBus.getDefault().post(EventType.RELOAD_PROFILE)
                    }
                }
            }

            else -> {
                val user = it as User?
                if (user != null) {
                    // Keep the locally stored progress on the freshly loaded user
                    val localUser = owner.baseAccountManager.user
                    // With no local user, these three fields become null.
                    user.exams = localUser?.exams
                    user.questions = localUser?.questions
                    user.trophies = localUser?.trophies
                    owner.baseAccountManager.user = user
                    owner.baseAccountManager.saveUser(user)
                    org.greenrobot.eventbus.EventBus.getDefault().post(EventType.RELOAD_PROFILE)
                }
            }
        }
    }
}
