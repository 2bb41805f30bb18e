/*
 * onCreateView inflates the form layout and onViewCreated attaches a city adapter and prefills
 * name, email, phone and city from the AccountManager's current user. observeState sends the view
 * model's loadingState, and observeData its errorState, to two EditProfileResultHandler instances
 * that differ only in their integer argument. setupListeners wires toolbar back navigation, a save
 * click listener and a global-layout listener on the parent view.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding2.FragmentEditProfileBinding
import app.catalog.KosovoCities
import app.data.AccountManager
import app.binding.ObserverWrapper
import app.register.KeyboardVisibilityListener
import app.ui3.EditProfileClickListener
import app.ui3.EditProfileFragmentHiltBase
import app.ui3.EditProfileResultHandler
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.EditProfileViewModel
import javax.inject.Inject

/**
 * Fills the profile form from the current user and sends the edited profile to the view model on
 * save.
 */
class EditProfileFragment : EditProfileFragmentHiltBase() {

    companion object{
        const val DEFAULT_ZERO = 0
    }

    lateinit var binding: FragmentEditProfileBinding

    @Inject
    lateinit var baseAccountManager: AccountManager

    /**
     * Exposed to Java as a plain public field without getter or setter; starts false.
     */
    @JvmField var isScreenshotAllowed = false
    val viewModel: EditProfileViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cities = KosovoCities.cities
        // If the city field's edit text is not an AutoCompleteTextView, the safe cast yields null
        // and no adapter is set.
        val adapterArray = ArrayAdapter(requireContext(), R.layout.item_city, cities)
        (binding.cityInputLayout.editText as? AutoCompleteTextView)?.setAdapter(adapterArray)

        // With no signed-in user, every field keeps its layout default.
        baseAccountManager.user?.let { user ->
            binding.nameInputLayout.editText?.setText(user.name)
            binding.emailInputLayout.editText?.setText(user.email)
            binding.phoneInputLayout.editText?.setText(user.phone)
            // Passing false as the filter argument sets the text without filtering the adapter or
            // opening the dropdown.
            binding.cityAutoComplete.setText(user.city, false)
        }
    }

    override fun observeState() {
        // Handler argument 1 receives loading updates; errorState below uses argument 0.
        viewModel.loadingState.observe(this, ObserverWrapper(0, EditProfileResultHandler(this, 1)))
    }

    override fun observeData() {
        viewModel.errorState.observe(this, ObserverWrapper(0, EditProfileResultHandler(this, 0)))
    }

    override fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.saveButton.setOnClickListener(EditProfileClickListener(this, 1))
        // The listener runs on every global layout pass of the parent's view tree for as long as
        // that tree is alive.
        binding.parent.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(1, this))
    }
}
