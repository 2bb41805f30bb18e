/*
 * Shows the user's bookmarked lectures as a vertical list, with a toolbar button that navigates
 * up. onCreateView inflates the data-binding layout, onViewCreated hands the view model to the
 * binding and attaches the shared adapter to the RecyclerView, and observeData feeds the view
 * model's bookmarkedLectures LiveData into a dispatcher. The host must be a ProfileActivity: while
 * attached, its screen is kept on when the signed-in user's canTakeScreenshot flag is false, and
 * onDetach turns that off again.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.BookmarkedLecturesBinding
import app.binding.BindingDispatcher
import app.binding.GenericLambdaDispatcher
import app.binding.ObserverWrapper
import app.data.AccountManager
import decoration.SpacingDecorations.spacing as spacingDecoration
import app.questionnaire.ui.QuestionResultAdapter
import app.ui3.BookmarkedLecturesFragmentHiltBase
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ProfileActivity
import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.BookmarkedLecturesViewModel
import javax.inject.Inject

class BookmarkedLecturesFragment : BookmarkedLecturesFragmentHiltBase() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Assigned in onCreateView; onViewCreated and setupListeners read it, so they must run after
     * it or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BookmarkedLecturesBinding

    @Inject
    lateinit var baseAccountManager: AccountManager

    val viewModel: BookmarkedLecturesViewModel by viewModels()
    /**
     * Built once per fragment instance, before any view exists, and given to the RecyclerView in
     * onViewCreated, so a recreated view reuses the same adapter.
     */
    val adapter = QuestionResultAdapter(R.layout.item_sign, BindingDispatcher(4, this))

    /**
     * Resolved on first use and then cached; requireActivity throws while detached, and the cast
     * throws ClassCastException if the host is not a ProfileActivity.
     */
    private val profileActivity by lazy { requireActivity() as ProfileActivity }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val user = baseAccountManager.user

        // A null user leaves the keep-screen-on flag untouched.
        if (user != null && !user.canTakeScreenshot) {
            profileActivity.setKeepScreenOn(true)
        }
    }

    override fun observeData() {
        // GenericLambdaDispatcher 4 fills the list and shows the list or the empty text.
        viewModel.bookmarkedLectures.observe(this, ObserverWrapper(0, GenericLambdaDispatcher(4, this)))
    }

    override fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_bookmarked_lectures, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared even when onAttach never set it.
        profileActivity.setKeepScreenOn(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.recyclerView.apply {
            // Scroll events are not passed on to a scrolling parent, and the RecyclerView does not
            // re-measure itself when adapter contents change.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(spacingDecoration(12))
            adapter = this@BookmarkedLecturesFragment.adapter
        }
    }

}
