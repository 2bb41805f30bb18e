/*
 * Shows the outcome of a finished exam that arrives as a JSON string in the navigation arguments.
 * onViewCreated parses it with Gson into the exam field, updates the rolling pass/fail history and
 * saves the exam in the view model's scope. It then posts two EventBus events, fills the summary
 * views and submits an ExamResult through the repository. Last, it loads the exam's questions into
 * a six-column grid. setupListeners wires back press, the toolbar and the buttons to listener
 * objects chosen by index.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.exams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.ExamResultBindingBase
import app.exam.ExamResultClickListener
import app.exam.ClickListenerFactory
import app.exam.HiltExamResultFragmentBase
import exam.ExamResultFragmentArgs
import exam.ExamBackCallback
import app.exam.QuestionResultBinder
import app.exam.result.ExamSaver
import app.exam.result.ResultCallback
import app.catalog.EventType
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam
import co.priveria.admin.autoshkolla.architecture.models.exam.ExamResult
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question
import co.priveria.admin.autoshkolla.architecture.viewmodels.exam.ExamResultViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.questionnaire.ui.QuestionResultAdapter
import app.dialog.DialogHelper
import kotlinx.coroutines.launch

class ExamResultFragment : HiltExamResultFragmentBase() {
	
	private val viewModel: ExamResultViewModel by viewModels()
	
	/**
	 * The adapter is created once per fragment instance and gets its questions only at the end of
	 * onViewCreated.
	 */
	private val adapter =
		QuestionResultAdapter(
			R.layout.item_question_result,
			QuestionResultBinder(this, 1)
		)
	
	@JvmField var exam: Exam? = null
	lateinit var binding: ExamResultBindingBase
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = DataBindingUtil.inflate(
			inflater, R.layout.fragment_exam_result, container, false
		)
		binding.lifecycleOwner = viewLifecycleOwner
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// Nothing below runs without arguments, and an empty exam string skips parsing. In both
		// cases exam stays null and the grid is left empty.
		this.arguments?.let {
			val args = ExamResultFragmentArgs.fromBundle(it)
			if (args.exam != "") {
				
				exam = if (args.exam != null) {
					val type = object : TypeToken<Exam>() {}.type
					Gson().fromJson<Exam>(args.exam!!, type)
				} else {
					null
				}
				
				val isTest = args.isRandomExam
				
				exam?.let { finishedExam ->
					val examTitle = if (isTest) "Test i rastit" else finishedExam.name
					binding.toolbar.title = "Rezultati nga $examTitle"
					
					finishedExam.saveResults()
					// The history stores 1 for a pass and 0 for a fail. With [1, 0, 1] and a pass,
					// the oldest entry is removed and the list becomes [0, 1, 1].
					val success = if (finishedExam.hasSuccess) 1 else 0
					val latestResults = finishedExam.latestResults
					// Only the three most recent results are kept
					if (latestResults != null && latestResults.size == 3) {
						latestResults.removeFirst()
					}
					
					finishedExam.latestResults?.add(success)
					// Saving runs in the view model's scope, so destroying this view does not
					// cancel it. Only clearing the view model does.
					viewModel.viewModelScope.launch {
						ExamSaver.save(viewModel, finishedExam)
					}
					org.greenrobot.eventbus.EventBus.getDefault().post(EventType.EXAM_FINISHED)
					org.greenrobot.eventbus.EventBus.getDefault().post(EventType.RELOAD_PROFILE)
					
					// A question counts as a mistake when isQuestionCorrect is false. For example,
					// 30 questions with 4 wrong show 4.
					val mistakes: List<Question> =
						finishedExam.questions.filter { question: Question ->
							!question.isQuestionCorrect
						}
					binding.failsCountText.text = mistakes.size.toString()
					binding.timeText.text = DialogHelper.formatDuration(finishedExam.duration)
					
					binding.examStateText.text =
						if (finishedExam.hasSuccess)
							"Urime,\nkeni kaluar" else "Nuk keni kaluar,\nprovoni përsëri!"
					com.bumptech.glide.AppHelpers.setTextColor(
						binding.examStateText,
						if (finishedExam.hasSuccess) android.R.color.holo_green_light else android.R.color.holo_red_light
					)
					com.bumptech.glide.AppHelpers.setTextColor(
						binding.progressPercentText,
						if (!finishedExam.hasSuccess) android.R.color.holo_red_light else android.R.color.holo_green_light
					)
					
					binding.progressPercentText.text = String.format("%d%%", finishedExam.examPercentage)
					
					// On a pass, secondaryProgress gets the percentage and progress is 0; on a
					// fail it is the reverse. For example, a pass at 85 sets secondaryProgress to
					// 85 and progress to 0.
					binding.progressBar.secondaryProgress = if (finishedExam.hasSuccess) finishedExam.examPercentage else initialIndex
					binding.progressBar.progress = if (!finishedExam.hasSuccess) finishedExam.examPercentage else initialIndex
					
					val result = ExamResult.createFromExam(finishedExam)
					
					// The same ExamResult object is both submitted and handed to the callback.
					viewModel.repository.submitExamResult(result, ResultCallback(0, viewModel, result))
					
				}
			}
		}
		
		binding.recyclerView.apply {
			layoutManager = GridLayoutManager(context, 6)
			setHasFixedSize(true)
			isNestedScrollingEnabled = false
			adapter = this@ExamResultFragment.adapter
		}
		exam?.let {
			adapter.setQuestions(it.questions)
		}
	}
	
	override fun setupListeners() {
		// The callback is bound to viewLifecycleOwner, so the dispatcher removes it when this view
		// is destroyed.
		activity?.onBackPressedDispatcher?.addCallback(
			viewLifecycleOwner,
			ExamBackCallback(this)
		)
		
		binding.toolbar.setNavigationOnClickListener(ExamResultClickListener(this, 0))
		binding.infoButton.setOnClickListener(ExamResultClickListener(this, 1))
		binding.repeatButton.setOnClickListener(ExamResultClickListener(this, 2))
		binding.facebookLayout.setOnClickListener(ClickListenerFactory(0))
		binding.instagramLayout.setOnClickListener(ClickListenerFactory(1))
		binding.otherLayout.setOnClickListener(ClickListenerFactory(2))
		binding.seeQuestionsText.setOnClickListener(ExamResultClickListener(this, 3))
	}
	
	companion object {
		const val initialIndex = 0
	}
}
