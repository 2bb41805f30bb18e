/*
 * Handles clicks on the gift success screen, with the action fixed by the index given at
 * construction, so each button gets its own instance. Each branch reads the fragment's voucher and
 * context at click time, not at construction.
 */
package app.ui3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import co.priveria.admin.autoshkolla.architecture.fragments.profile.SuccessGiftFragment
import app.activity.ActivityActionLambda
import app.sheet.GiftInfoSheet
import app.dialog.DialogHelper
import java.util.Locale

class SuccessGiftClickListener(
    val fragment: SuccessGiftFragment,
    val index: Int
) : View.OnClickListener
{

    override fun onClick(view: View?)
    {
        val _index = this.index
        when (_index)
        {
            0 ->
            {
                val contextWrapper = this.fragment.context
                // Index 0 only shows a confirmation dialog, and what happens on confirm is left to
                // the ActivityActionLambda passed to it.
                DialogHelper.showDialog(
                    this.fragment.activity,
                    DialogHelper.buildConfirmDialog(contextWrapper, "Ju lutemi ruajeni kodin e dhuratës para se të mbyllni aplikacionin.", "A jeni të sigurt që keni kryer këtë veprim?", "Jo, nuk kam kopjuar kodin", "Po, kam kopjuar kodin", ActivityActionLambda(7, this.fragment))
                )
            }
            1 ->
            {
                // A missing voucher or code copies an empty string, and "text" is only the clip's
                // label.
                val clipboardManager = (this.fragment.context?.getSystemService("clipboard") as ClipboardManager)
                val voucher = this.fragment.voucher
                val code = voucher?.code ?: ""
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        "text",
                        code
                    )
                )
                DialogHelper.showMessage(this.fragment.context as ContextWrapper?, "Kodi është kopjuar")
            }
            2 ->
            {
                // Showing the sheet through the child fragment manager ties it to this fragment,
                // and no tag is given.
                GiftInfoSheet().show(this.fragment.childFragmentManager, null)
            }
            else ->
            {
                val intent = Intent("android.intent.action.SEND")
                intent.type = "text/plain"
                val voucher = this.fragment.voucher
                // Locale.ROOT keeps upper-casing independent of the device language, so the shared
                // code is the same in every locale.
                val upperCaseCode = voucher?.code?.uppercase(Locale.ROOT)
                val extra = "Kodi i dhuratës: $upperCaseCode"
                intent.putExtra("android.intent.extra.TEXT", extra)
                // The chooser lets the user pick which app receives the plain-text share.
                this.fragment.startActivity(Intent.createChooser(intent, ""))
            }
        }
    }
}
