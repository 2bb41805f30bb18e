/*
 * Shows a swipeable introduction in a ViewPager, with one page for each of four app sections,
 * using a shared result adapter. Once the view exists, the page list is submitted and attached.
 * setupListeners then wires the action button and a page-change callback, and swallows back
 * presses for as long as this view lives.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.ButtonClickListener
import co.priveria.admin.autoshkolla.R
import app.binding2.PagerBaseBinding
import app.catalog.Section
import app.questionnaire.ui.QuestionResultAdapter
import app.start2.HiltIntroductionFragmentBase
import app.start2.IntroductionPageListener
import app.common.AppContextHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroductionFragment : HiltIntroductionFragmentBase() {

    lateinit var binding: PagerBaseBinding

    var currentPage = DEFAULT_VALUE

    /**
     * Created together with the fragment, so the same adapter instance is reattached if the view
     * is recreated.
     */
    val adapter = QuestionResultAdapter(R.layout.item_intro,AppContextHolder(1))
    /**
     * The order of this list sets the page order: categories, exam, learning, game.
     */
    val sections = arrayListOf(Section.CATEGORIES,Section.EXAM,Section.LEARNING,Section.GAME)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_introduction, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Disables the pager's nested scrolling so it does not pass scroll events to a scrolling
        // parent.
        binding.viewPager.isNestedScrollingEnabled = false
        // The list is submitted before the adapter is attached.
        adapter.submitList(sections)
        binding.viewPager.adapter = adapter
    }

    override fun setupListeners() {
        binding.actionButton.setOnClickListener(ButtonClickListener(21,this))
        binding.viewPager.registerOnPageChangeCallback(IntroductionPageListener(this))

        // An enabled callback consumes every back press that reaches the activity's dispatcher. It
        // is registered with the view lifecycle owner, so it is removed when this view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            // Do nothing to prevent back navigation
        }
    }
}
