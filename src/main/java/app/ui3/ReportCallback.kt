/*
 * Handles the result of sending a report from ReportFragment. Action 0 receives an exception, and
 * any other action receives a Boolean success. Both re-enable the action button and show a
 * message, and only success finishes the host activity.
 */
package app.ui3

import android.content.ContextWrapper
import app.dialog.DialogHelper
import co.priveria.admin.autoshkolla.architecture.fragments.profile.ReportFragment

class ReportCallback(
    val reportFragment: ReportFragment, val action: Int
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (action) {
            0 -> {
                val error = value as Exception
                // Re-enabling the button lets the user retry after the error.
                reportFragment.binding.actionButton.isEnabled = true
                DialogHelper.showMessage(
                    reportFragment.context as ContextWrapper?,
                    error.localizedMessage ?: ""
                )
            }

            else -> {
                value as Boolean
                reportFragment.binding.actionButton.isEnabled = true
                DialogHelper.showMessage(
                    reportFragment.context as ContextWrapper?, "Problemi juaj u raportua. Ju faleminderit."
                )
                // Closes the report screen once the thanks message is shown.
                reportFragment.activity?.finish()
            }
        }
    }
}
