/*
 * Runs the first screen. It starts authentication as soon as the view is created, and on first
 * launch it seeds the trophy table. Authentication either refreshes a stored session or logs the
 * device in with its Android id. The result goes through the view model's repository to a
 * StartLoginResultHandler. Loading, result and error LiveData from StartViewModel are all routed
 * to StartFragmentHandler, which is told apart by a mode code. The three onboarding buttons share
 * StartFragmentClickListener in the same way.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.start

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.application.App
import co.priveria.admin.autoshkolla.architecture.models.trophy.Trophy
import co.priveria.admin.autoshkolla.architecture.models.trophy.TrophyType
import co.priveria.admin.autoshkolla.architecture.viewmodels.start.StartViewModel
import app.data.AccountManager
import app.data.TrophyManager
import app.start.StartLoginResultHandler
import app.binding2.AbstractOnboardingBinding
import app.start2.HiltStartFragmentBase
import app.start2.StartFragmentClickListener
import app.start2.StartFragmentHandler
import app.binding.ObserverWrapper
import app.catalog.AppSettings
import app.exam.result.ResultCallback
import app.network.callbacks.ApiClient
import app.network.callbacks.ApiRequest
import app.network.callbacks.HttpMethod
import app.network.callbacks.TokenCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StartFragment : HiltStartFragmentBase() {

    @Inject
    lateinit var baseAccountManager: AccountManager

    val viewModel: StartViewModel by viewModels()

    lateinit var binding: AbstractOnboardingBinding

    var hasStarted = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_start, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startAuthentication()

        // The "generateTrophies" preference guards seeding, so the trophy table is built once per
        // install.
        if (!AppSettings.getPrefs().getBoolean("generateTrophies",false)) {
            val items = ArrayList<Trophy>()

            // Builds one Trophy for each TrophyType constant, in declaration order.
            TrophyType.values().withIndex().forEach {

                items.add(Trophy.createItem(it.value))
            }

            val model = viewModel
            // The insert runs in invokeOnCompletion, so it starts only after the clearing
            // coroutine finishes, whether that coroutine completes or fails. The new rows are
            // therefore not wiped by the clear.
            model.viewModelScope.launch {
                model.clearTrophies()
            }.invokeOnCompletion {
                model.insertTrophies(items)
            }

            // The in-memory list is replaced at once, without waiting for the database work to
            // finish.
            TrophyManager.getTrophyList().clear()
            TrophyManager.getTrophyList().addAll(items)

            // The flag is set only when at least one trophy was built. With no TrophyType
            // constants, seeding would be tried again on every start.
            if (items.isNotEmpty())
                AppSettings.getPrefs().edit()
                        .putBoolean("generateTrophies",true)
                        .apply()
        }
    }

    override fun observeLoadingState() {
        // Each LiveData uses the fragment itself as lifecycle owner. The handler codes are 0 for
        // loading, 1 for the result and 2 for errors.
        viewModel.loadingState.observe(this, ObserverWrapper(12, StartFragmentHandler(this, 0)))
    }

    override fun observeResults() {
        viewModel.startResult.observe(this, ObserverWrapper(12, StartFragmentHandler(this, 1)))

        viewModel.errorState.observe(this, ObserverWrapper(12, StartFragmentHandler(this, 2)))
    }

    override fun setupListeners() {
        binding.buttonNext.setOnClickListener(StartFragmentClickListener(this,0))
        binding.buttonDecline.setOnClickListener(StartFragmentClickListener(this,1))
        binding.buttonAccept.setOnClickListener(StartFragmentClickListener(this,2))
    }

    fun startAuthentication() {
        // Puts the screen into a waiting state: the loader is shown, and the next button and the
        // terms are hidden, with the next button also disabled until a handler changes them.
        binding.loader.visibility = View.VISIBLE
        binding.messageText.text = "Ju lutem prisni derisa të shkarkohet i gjithë materiali i nevojshëm."
        binding.buttonNext.visibility = View.INVISIBLE
        binding.termsLayout.visibility = View.INVISIBLE
        binding.buttonNext.isEnabled = false

        // A non-null "UserToken" preference picks the refresh path, and a null one picks device
        // login.
        val sessionToken = AppSettings.getPrefs().getString("UserToken",null)
        if (sessionToken != null) {
            // A stored token exists, so the session is refreshed
            val model = viewModel
            val onSessionResult = StartLoginResultHandler(model, 0)
            val repository = model.repository
            // Mode 0 marks the refresh path in the handler.
            repository.refreshSession(ResultCallback(5, repository, onSessionResult))
        } else {
            // No token yet, so the device logs in with its Android id
            val model = viewModel
            val onLoginResult = StartLoginResultHandler(model, 1)
            val repository = model.repository
            // Settings.Secure "android_id" identifies the device to the login endpoint.
            val uuid: String = Settings.Secure.getString(App.instance.applicationContext.contentResolver, "android_id")
            // linkedMapOf keeps insertion order, so the request sends uuid first and then type.
            val params = linkedMapOf("uuid" to uuid, "type" to "2")
            val request = ApiRequest("v5/login-with-device", params, HttpMethod.POST)
            (repository.apiClient as ApiClient).execute(request, TokenCallback(0, repository, onLoginResult))
        }
    }
}
