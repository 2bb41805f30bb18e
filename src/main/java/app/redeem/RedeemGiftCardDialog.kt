/*
 * Shows a dialog with one text field and an action button. A click switches the dialog to a
 * loading state and passes the entered text to a listener. That listener is built in onAttach
 * around the parent fragment, or else the activity, whichever implements ResultListener. Once the
 * view exists, the field takes focus and the keyboard opens after a short delay. setLoading reads
 * the binding, so it works only after onCreateView has run.
 */
package app.redeem

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding2.AbstractLoginFormBinding
import co.priveria.admin.autoshkolla.R

class RedeemGiftCardDialog : DialogFragment() {

    private lateinit var binding: AbstractLoginFormBinding

    /**
     * While loading, this disables the button, shows the loader and empties the label so only the
     * loader is visible; passing false restores the label and re-enables the button.
     */
    fun setLoading(loading: Boolean) {
        with(binding) {
            actionButton.isEnabled = !loading
            loader.isVisible = loading

            val text = if (loading) {
                ""
            } else {
                "Aktivizo"
            }

            actionButton.text = text
            // Runs after isEnabled changes so that the dimming reflects the new enabled state.
            com.bumptech.glide.AppHelpers.dimWhenDisabled(actionButton)
        }
    }

    /**
     * Set in onAttach and read by the action button's click handler; null until the dialog is
     * attached.
     */
    var listener: ResultListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = DismissingListener(this, parentFragment as? ResultListener ?: activity as? ResultListener)
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment must implement RedeemGiftCardDialogListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            co.priveria.admin.autoshkolla.R.layout.dialog_redeem_gift_card,
            null,
            false
        )
        // A transparent window background means only what the inflated layout draws is visible
        // around the dialog content.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            inputLayout.editText?.run {
                requestFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Asks for the keyboard 300 ms later instead of right away, giving the dialog
                // window time to appear with the focused field.
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        imm.showSoftInput(this, 0)
                    },
                    300L
                )
            }
            actionButton.setOnClickListener {
                // Loading stays on after the click and ends only when something outside calls
                // setLoading(false).
                setLoading(true)
                listener?.onResult(inputLayout.editText?.text.toString())
            }
        }
    }

}
