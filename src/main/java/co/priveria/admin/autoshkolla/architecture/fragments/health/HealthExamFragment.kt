/*
 * Shows a timed health exam as a vertical list of questions and submits the answers when it ends.
 * onCreate parses the Exam from JSON in the host activity's intent. onViewCreated clears the
 * answers on its questions, hands them to HealthQuestionAdapter and starts the countdown from the
 * exam's duration. Each item the adapter reports is appended to resultItems. finishExam stops the
 * timer, records the time used, saves the results, submits an ExamResult through the
 * activity-scoped view model and shows ExamResultSheet, deferring it to a later resume if the
 * fragment manager has already saved its state.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.health

import app.questionnaire.ui.HealthQuestionAdapter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ExamBaseBinding
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.activities.tabbar.HealthActivity
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam
import co.priveria.admin.autoshkolla.architecture.models.exam.ExamResult
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question
import co.priveria.admin.autoshkolla.architecture.viewmodels.exam.ExamResultViewModel
import decoration.SpacingDecorations
import app.fragment.BaseFragment
import com.google.gson.Gson
import app.ui2.BundleKey
import app.sheet.ExamResultSheet
import app.exam.FragmentCountdownTimer
import app.exam.result.ResultCallback

class HealthExamFragment : BaseFragment() {

    private lateinit var binding: ExamBaseBinding
    /**
     * Filled in onCreate from the activity intent; it stays null if the extra is missing or blank,
     * and then finishExam does nothing.
     */
    var exam: Exam? = null

    private var timer: CountDownTimer? = null
    /**
     * When exam is present, onViewCreated overwrites the value restored in onCreateView.
     */
    var examSeconds: Long = 0
    /**
     * Subtracted from examDuration in finishExam; this class only reads it.
     */
    var elapsedSeconds: Long = 0

    /**
     * Scoped to the host activity, so other fragments of that activity see the same instance.
     */
    private val viewModel by activityViewModels<ExamResultViewModel>()
    @JvmField var questions: List<Question> = listOf()
    /**
     * Grows by one for every item the adapter reports; nothing here clears it.
     */
    @JvmField val resultItems = arrayListOf<Any>()


    /**
     * Resolved once, on first use; if the activity is null at that moment, null stays cached.
     */
    private val healthActivity by lazy {
        (super.getActivity() as HealthActivity?)
    }

    private val adapter = HealthQuestionAdapter { item ->
        resultItems.add(item)
    }

    companion object {

        const val DEFAULT_INT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (savedInstanceState != null) {
            // grab some data
            examSeconds = savedInstanceState.getLong("EXAM_SECONDS")
        }

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_health_exam, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exam?.run {
            // Example: an examDuration of 1800 gives 1,800,000 ms for the timer.
            examSeconds = (this.examDuration * 1000).toLong()

            binding.textCurrentExam.text = this.name
            // Answers are cleared before the list is shown, so the exam starts unanswered.
            this.questions.forEach {
                it.clearAlternatives()
            }
            this@HealthExamFragment.questions = this.questions
        }

        val examRecycler = binding.recyclerView
        examRecycler.isNestedScrollingEnabled = false
        examRecycler.layoutManager = LinearLayoutManager(
            examRecycler.context,
            RecyclerView.VERTICAL, false
        )
        examRecycler.addItemDecoration(
            SpacingDecorations.spacing(16)
        )
        adapter.questions = questions
        adapter.notifyDataSetChanged()
        examRecycler.adapter = adapter

        // the last argument selects the exam variant of the timer
        timer = FragmentCountdownTimer(this, examSeconds, 2).start()
    }

    override fun setupClickListeners() {
        binding.buttonClose.setOnClickListener {
            activity?.onBackPressedDispatcher?.run { this.onBackPressed() }
        }
        binding.buttonFinish.setOnClickListener {
            // When the activity reports isFree, the button shows its message instead, and the exam
            // is neither finished nor submitted.
            if (healthActivity?.isFree == true) {
                (requireActivity() as HealthActivity).showExamMsg()
            } else {
                finishExam()
            }
        }
    }

    fun getBinding(): ExamBaseBinding = binding

    fun finishExam() {
        // Returns early without an exam or a live activity, so the !! uses below do not meet null.
        if (exam == null || activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) return
        healthActivity?.screenshotBlocked = true

        timer?.cancel()
        // Example: an examDuration of 1800 and elapsedSeconds of 600 give a duration of 1200.
        exam?.duration = (exam!!.examDuration - elapsedSeconds).toInt()
        // saveResults runs before ExamResult.createFromExam reads the exam.
        exam?.saveResults()
        viewModel.let { vm ->
            val result = ExamResult.createFromExam(exam!!)
            vm.repository.submitExamResult(result, ResultCallback(0, vm, result))
        }
        showResultSheet(exam!!)
    }

    fun showResultSheet(exam: Exam) {
        // Without an activity no sheet is shown, even though finishExam has already submitted the
        // result.
        val fm = activity?.supportFragmentManager ?: return
        ExamResultSheet(exam)
            .apply {
                isCancelable = false
            }

            .let { sheet ->
                if (sheet.isAdded) {
                    return
                }
                // show() commits a transaction, which is not allowed once state is saved.
                // Otherwise the sheet is shown from a callback that fires when a fragment is next
                // resumed. The callback unregisters before showing, so it shows once. If the
                // activity is finishing or destroyed, it returns and stays registered.
                if (!fm.isStateSaved) {
                    sheet.show(fm, "HealthExamResultBottomSheet")
                } else {
                    fm.registerFragmentLifecycleCallbacks(object :
                        FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentResumed(
                            fm: FragmentManager,
                            f: Fragment
                        ) {
                            super.onFragmentResumed(fm, f)
                            if (activity?.isFinishing == true || activity?.isDestroyed == true) {
                                return
                            }
                            fm.unregisterFragmentLifecycleCallbacks(this)

                            ExamResultSheet(exam)
                                .apply {
                                    isCancelable = false
                                }
                                .show(fm, "ResultBottomSheet")
                        }
                    }, false)
                }
            }

    }

    /**
     * Runs before onCreateView and onViewCreated, so exam is set by the time the list is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.apply {
            intent?.getStringExtra(BundleKey.EXAM_MODEL.name)?.run {
                if (this.isNotBlank()) {
                    exam = Gson().fromJson(this, Exam::class.java)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Only the timer length is saved; exam is read again from the intent in onCreate, and
        // resultItems starts empty in a new instance.
        outState.putLong("EXAM_SECONDS", examSeconds)
    }

}
