/*
 * Shows the user's bookmarked questions as a vertical list, with a toolbar button that navigates
 * up. onCreateView inflates the data-binding layout and onViewCreated attaches the shared adapter,
 * while observeData routes the view model's bookmarkedQuestions LiveData into a dispatcher. As in
 * the lectures screen, the host ProfileActivity keeps its screen on during attachment when the
 * user's canTakeScreenshot flag is false, and onDetach clears it.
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
import app.binding2.ProgressRecyclerToolbarBinding
import app.binding.BindingDispatcher
import app.binding.GenericLambdaDispatcher
import app.binding.ObserverWrapper
import app.data.AccountManager
import decoration.SpacingDecorations.spacing as spacingDecoration
import app.questionnaire.ui.QuestionResultAdapter
import app.ui3.BookmarkedQuestionsFragmentHiltBase
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.ProfileActivity
import co.priveria.admin.autoshkolla.architecture.viewmodels.profile.BookmarkedQuestionsViewModel
import javax.inject.Inject

class BookmarkedQuestionsFragment : BookmarkedQuestionsFragmentHiltBase() {

    companion object {
        const val DEFAULT_ZERO = 0
    }

    /**
     * Set in onCreateView; setupListeners and onViewCreated dereference it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProgressRecyclerToolbarBinding

    @Inject
    lateinit var baseAccountManager: AccountManager

    val viewModel: BookmarkedQuestionsViewModel by viewModels()
    /**
     * Created with the fragment, so the adapter outlives each view and is reattached to every new
     * RecyclerView.
     */
    val adapter = QuestionResultAdapter(R.layout.item_bookmark, BindingDispatcher(5, this))

    var questions = listOf<Any>()

    /**
     * Unlike requireActivity, activity may be null here; casting null or a host that is not a
     * ProfileActivity throws, and the first result is cached by lazy.
     */
    private val profileActivity by lazy { activity as ProfileActivity }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val user = baseAccountManager.user

        // With no signed-in user nothing changes, but onDetach still clears the flag.
        if (user != null && !user.canTakeScreenshot) {
            profileActivity.setKeepScreenOn(true)
        }
    }

    override fun observeData() {
        // GenericLambdaDispatcher 5 fills the list and shows the list or the empty text.
        viewModel.bookmarkedQuestions.observe(this, ObserverWrapper(0, GenericLambdaDispatcher(5, this)))
    }

    override fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_bookmarked_questions, container, false
        )
        // Gives LiveData-backed expressions in the layout a lifecycle, so they update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        profileActivity.setKeepScreenOn(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            isNestedScrollingEnabled = false
            // Tells the RecyclerView its size does not depend on adapter contents, so item changes
            // skip a full re-measure.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(spacingDecoration(12))
            adapter = this@BookmarkedQuestionsFragment.adapter
        }
    }

}
