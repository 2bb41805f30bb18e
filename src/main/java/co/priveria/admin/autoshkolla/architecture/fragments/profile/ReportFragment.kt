/*
 * Hosts a report form whose ReportViewModel is scoped to this fragment. Form and submit state are
 * observed through ObserverWrapper with ReportCallback, and the action button goes to
 * ReportClickListener.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.ReportViewModel
import app.binding2.AbstractInputToolbarBinding
import app.binding.ObserverWrapper
import app.ui3.HiltReportInjectableFragment
import app.ui3.ReportCallback
import app.ui3.ReportClickListener

class ReportFragment : HiltReportInjectableFragment() {

    val viewModel: ReportViewModel by viewModels()
    lateinit var binding: AbstractInputToolbarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun observeFirstState() {
        // Form state is handled by ReportCallback with selector 0; both wrappers in this class
        // pass 0 as their first argument.
        viewModel.reportFormState.observe(this, ObserverWrapper(0, ReportCallback(this, 0)))
    }

    override fun observeSecondState() {
        // Submit state uses the same callback class with selector 1.
        viewModel.reportSubmitState.observe(this, ObserverWrapper(0, ReportCallback(this, 1)))
    }

    override fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // The click handler receives this fragment, so it can reach viewModel and binding.
        binding.actionButton.setOnClickListener(ReportClickListener(this, 1))
    }

    /**
     * Adds nothing to the base class's handling.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        private const val INITIAL_STATE = 0
    }
}
