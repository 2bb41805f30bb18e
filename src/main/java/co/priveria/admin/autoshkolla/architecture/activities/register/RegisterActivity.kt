/*
 * Shows the registration form backed by EditProfileViewModel. The overridden hooks set the layout,
 * observe the view model's loading and error states, and wire the listeners, while onCreate fills
 * the city field's suggestions. Submit clicks and both state observers are handled by helper
 * objects that are given this activity. setButtonLoading swaps a button for the progress bar. A
 * layout listener resizes the scroll view's bottom padding as the keyboard comes and goes.
 */
package co.priveria.admin.autoshkolla.architecture.activities.register

import android.content.res.Resources
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.binding2.ActivityRegisterBinding
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.EditProfileViewModel
import com.bumptech.glide.AppHelpers
import com.google.android.material.button.MaterialButton
import app.catalog.KosovoCities
import app.data.AccountManager
import javax.inject.Inject
import app.register.HiltComponentActivity
import app.binding.ObserverWrapper
import app.register.RegisterClickListener
import app.register.RegisterResultHandler

class RegisterActivity : HiltComponentActivity() {

    val viewModel: EditProfileViewModel by viewModels()
    lateinit var binding: ActivityRegisterBinding
    @JvmField var loading: Boolean = false

    /**
     * Plays stay for the screen underneath and slide_down for this one as it closes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

    /**
     * true hides and disables the button and shows the shared progressBar. false reverses all
     * three.
     */
    fun setButtonLoading(button: MaterialButton, isLoading: Boolean) {
        button.isVisible = !isLoading
        button.isEnabled = !isLoading
        AppHelpers.dimWhenDisabled(button)
        binding.progressBar.isVisible = isLoading
    }

    override fun setupBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        binding.lifecycleOwner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val cities = KosovoCities.cities
        // binding is read here, so setupBinding must already have run inside super.onCreate. The
        // adapter is set only when the layout's edit text is an AutoCompleteTextView; otherwise
        // the field gets no suggestions.
        val adapter = ArrayAdapter(this, R.layout.item_city, KosovoCities.cities)
        (binding.cityLayout.editText as? AutoCompleteTextView)?.setAdapter(adapter)
    }

    @Inject
    lateinit var baseAccountManager: AccountManager

    override fun observeLoadingState() {
        // Loading and error each get their own RegisterResultHandler, built with a different
        // second argument.
        viewModel.loadingState.observe(this, ObserverWrapper(0, RegisterResultHandler(this, 1)))
    }

    override fun observeErrorState() {
        viewModel.errorState.observe(this, ObserverWrapper(0, RegisterResultHandler(this, 0)))
    }

    override fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.submitButton.setOnClickListener(RegisterClickListener(this, 1))
        // Drops the bottom padding while the soft keyboard takes up the screen
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener {
            // The difference is in raw pixels. For example, a 2000 px window with a 1300 px view
            // gives 700, so the padding drops to 0.
            if (binding.rootView.rootView.height - binding.rootView.height > 500) {
                binding.registerScrollView.setPadding(0, 0, 0, 0)
            } else {
                // 108 dp converted with the system density, e.g. 297 px at density 2.75. The
                // listener runs on every layout pass, so the padding follows each change.
                binding.registerScrollView.setPadding(0, 0, 0, (108 * Resources.getSystem().displayMetrics.density).toInt())
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
