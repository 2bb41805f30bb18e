/*
 * Shows the questions held in QuestionnaireState one per page, in a horizontal list that can't be
 * dragged, so the buttons set in setupListeners move through it. onViewCreated copies the list,
 * resets each question's answer state, sets the title and counter, and hands the questions to the
 * adapter. The companion's updateQuestion writes an edited question back into every cached
 * questionnaire that holds it and saves those questionnaires in the background.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.exercise

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ExerciseBinding
import app.data.DataCache
import app.exercise.fragments.ExerciseClickListener
import app.exercise.fragments.FullImageListener
import app.exercise.fragments.HiltExerciseFragment
import app.questionnaire.ui.QuestionAdapter
import app.ui.QuestionnaireState
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question
import co.priveria.admin.autoshkolla.architecture.viewmodels.exercise.ExerciseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("NotifyDataSetChanged")
class ExerciseFragment : HiltExerciseFragment() {
	
	lateinit var binding: ExerciseBinding
	
	val viewModel: ExerciseViewModel by viewModels()
	@JvmField var questions: List<Question> = emptyList()
	@JvmField var isInitialized = false
	
	@JvmField val adapter = QuestionAdapter(FullImageListener(this, 0))
	
	lateinit var layoutManager: LinearLayoutManager
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = DataBindingUtil.inflate(
			inflater, R.layout.fragment_exercise, container, false
		)
		binding.lifecycleOwner = viewLifecycleOwner
		return binding.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// This is a shallow copy. The Question objects are shared with QuestionnaireState, so the resets
		// below change them there too.
		questions = (QuestionnaireState.items as List<Question>).toList()
		questions.forEach { question ->
			question.alternatives = question.alternatives.toList()
			question.clearAlternatives()
			question.seenSelected = false
		}
		
		binding.titleText.text = QuestionnaireState.label ?: "Pyetje të ruajtura"
		// The counter starts at initialIndex + 1, so with 20 questions it is filled with 1 and 20.
		binding.questionCountText.text = String.format(
			getString(R.string.questions_two_values), initialIndex.plus(1), questions.size
		)
		
		// Horizontal list that cannot be scrolled by hand
		layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
			override fun canScrollHorizontally(): Boolean = false
		}
		
		binding.recyclerView.apply {
			isNestedScrollingEnabled = false
			layoutManager = this@ExerciseFragment.layoutManager
		}
		
		adapter.setQuestions(questions)
		binding.recyclerView.adapter = adapter
	}
	
	override fun setupListeners() {
		binding.closeButton.setOnClickListener(ExerciseClickListener(this, 0))
		binding.previousButton.setOnClickListener(ExerciseClickListener(this, 1))
		binding.nextButton.setOnClickListener(ExerciseClickListener(this, 2))
	}
	
	companion object {
		const val initialIndex = 0
		
		/**
		 * Matches by id across all cached questionnaires. For each match, it copies that
		 * questionnaire's question list, puts the given object at the same index and launches a
		 * save on the IO dispatcher without waiting. A question found in two questionnaires
		 * therefore triggers two saves.
		 */
		@JvmStatic fun updateQuestion(question: Question) {
			val questionnaires = DataCache.getQuestionnairesByCategory()
			questionnaires.forEach {
				it.questions.forEachIndexed { index, q ->
					if (q.id == question.id) {
						val list = it.questions.toMutableList()
						list[index] = question
						it.questions = list
						DataCache.questionnaireDatabase.let { db ->
							CoroutineScope(Dispatchers.IO).launch {
								db.saveQuestionnaire(it)
							}
						}
					}
				}
			}
			
		}
	}
}
