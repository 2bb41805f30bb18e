/*
 * Runs a timed quiz that shows one question at a time in a horizontal list, where a wrong answer
 * ends the run. onCreateView restores any saved state. onViewCreated then either loads a fresh set
 * of questions from DataCache or keeps the restored ones. The action button checks the shown
 * question and either advances or calls finishGame. finishGame turns the answered prefix into a
 * Game, shows FinishGameSheet while in the foreground and posts the Game through the view model's
 * repository. The isGameFinished and isInBackground flags, set here and in the lifecycle methods,
 * let onResume show a result that was held back while paused.
 */
package co.priveria.admin.autoshkolla.architecture.fragments.game

import app.questionnaire.ui.QuestionAdapter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.AbstractRecyclerScreenBinding
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.models.game.Game
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Question
import co.priveria.admin.autoshkolla.architecture.viewmodels.game.GameViewModel
import com.google.gson.reflect.TypeToken
import app.data.DataCache
import game.GameBaseFragment
import com.google.gson.Gson
import app.catalog.AppSettings
import app.sheet.FinishGameSheet
import app.exam.FragmentCountdownTimer
import app.exam.result.ResultCallback
import app.exercise.fragments.FullImageListener
import app.host.ResultHost
import java.util.Date

class GameFragment : GameBaseFragment() {


    companion object {
        const val DEFAULT_INT = 0
    }

    private lateinit var binding: AbstractRecyclerScreenBinding
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set by finishGame and saved in the bundle; once true, each onResume that finds no sheet runs
     * finishGame again.
     */
    private var isGameFinished: Boolean = false
    /**
     * True between onPause and onResume; while it is true, finishGame posts the result but creates
     * no sheet.
     */
    private var isInBackground: Boolean = false
    /**
     * Stays null until finishGame shows a sheet in the foreground, which is how onResume tells
     * that a result was never shown.
     */
    private var finishSheet: FinishGameSheet? = null
    private var timer: CountDownTimer? = null
    private val viewModel by viewModels<GameViewModel>()
    private val adapter = QuestionAdapter(FullImageListener(this, 1))

    /**
     * Restored from JSON in onCreateView before onViewCreated gives it to the adapter; an empty
     * list at that point marks a new game.
     */
    private var questions = arrayListOf<Question>()
    /**
     * The value is in milliseconds: 60_000 is one minute, the same as DateUtils.SECOND_IN_MILLIS *
     * 60 below. It is what the timer starts with and what is saved on recreation.
     */
    var timeLeftSeconds: Long = 60_000L
    /**
     * Taken when the fragment object is built, so the duration in finishGame counts from then, and
     * a recreated fragment starts counting again.
     */
    private val startTime = Date()
    @JvmField val timeFormat = "%02d:%02d"


    override fun onResume() {
        super.onResume()
        isInBackground = false

        // A game that ended while paused, or before recreation, has no sheet yet, so finishGame
        // runs again with the first fully visible question as its position.
        if (isGameFinished) {
            if (finishSheet == null) {
                finishGame(position = getLayoutManager().findFirstCompletelyVisibleItemPosition())
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These keys must match the ones written in onSaveInstanceState; the questions come back
        // as JSON so each question's state survives recreation.
        if (savedInstanceState != null) {
            timeLeftSeconds = savedInstanceState.getLong("GAME_SECONDS")
            isGameFinished = savedInstanceState.getBoolean("IS_GAME_FINISHED")
            isInBackground = savedInstanceState.getBoolean("IS_IN_BACKGROUND")
            val json = savedInstanceState.getString("QUESTIONS")
            if (json != null) {
                val type = object : TypeToken<ArrayList<Question>>() {}.type
                // A null result from Gson falls back to an empty list, which onViewCreated then
                // treats as a new game.
                questions = Gson().fromJson(json, type) ?: arrayListOf()
            }
        }
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_game, container, false
        )
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because horizontal scrolling is refused, swipes cannot move between questions; only the
        // scrollToPositionWithOffset calls in this class change the shown question.
        layoutManager = object: LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = getLayoutManager()
        adapter.setQuestions(questions)
        binding.recyclerView.adapter = adapter
        // the last argument selects the game variant of the timer
        timer = FragmentCountdownTimer(this, timeLeftSeconds, 1).start()
        // Empty means nothing was restored, so this is a new game. Each question's alternatives
        // are replaced by a mutable copy, with no answer of an earlier game selected.
        if (questions.isEmpty()) {
            val q = DataCache.getQuestionsFromCategory()
                .toMutableList()
            for (question in q) {
                question.alternatives = question.alternatives.toMutableList()
                question.clearAlternatives()
            }
            questions.clear()
            questions.addAll(q)
            adapter.setQuestions(questions)
            binding.firstText.text = String.format(getString(R.string.game_question), 1)
            // reset timer
            timer?.cancel()
            // A new game always gets a full minute, so the timer started above with the possibly
            // restored value is replaced.
            timeLeftSeconds = DateUtils.SECOND_IN_MILLIS * 60
            timer = FragmentCountdownTimer(this, timeLeftSeconds, 1).start()
        }
        else {
            // For a restored game, after 200 ms the list moves from the first visible question to
            // the next one, unless it is already on the last; with no activity nothing moves.
            activity?.run {
                com.bumptech.glide.AppHelpers.postDelayed(
                    this, 200L
                ) {
                    val pos = getLayoutManager().findFirstVisibleItemPosition()
                    // check if last position
                    if (pos < adapter.itemCount - 1) {
                        // scroll to next position
                        getLayoutManager().scrollToPositionWithOffset(
                            pos + 1,
                            0
                        )
                    }
                }
            }
        }

    }

    override fun setupClickListeners() {
        binding.imageButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.actionButton.setOnClickListener {
            activity?.run {
                // A wrong answer ends the run at this question; a right one moves on, and the last
                // one reaches the end below.
                val pos = getLayoutManager().findFirstVisibleItemPosition()
                if (!questions[pos].isQuestionCorrect) finishGame(position = pos)
                else if (pos < adapter.itemCount - 1) getLayoutManager().scrollToPositionWithOffset(pos + 1, 0)
                else return@run
                return@setOnClickListener
            }


            // Reached after return@run on a correctly answered last question, or when there is no
            // activity; the whole list then counts as correct.
            finishGame(
                position = getLayoutManager().findFirstVisibleItemPosition(),
                isFinished = true
            )
        }

    }

    /**
     * Builds the Game for a run that ends at position. With isFinished false, the questions before
     * position count as correct and the one at position as failed. With isFinished true, all of
     * them count and the failed id is 0. It cancels the timer and marks the game finished, then
     * shows the sheet only in the foreground before posting the Game with a ResultCallback.
     */
    fun finishGame(
        position: Int,
        isFinished: Boolean = false
    ) {
        timer?.cancel()

        isGameFinished = true

        // With no questions nothing is built or posted, but the game still counts as finished.
        if (questions.isEmpty()) return

        val questionsId = if (isFinished) {
            0
        } else {
            questions[position].id
        }


        // correct questions
        val correctQuestionsIds = arrayListOf<Int>()
        var correctPoints = 0
        if (isFinished) {
            questions.forEach {
                correctQuestionsIds.add(it.id)
                correctPoints += it.points
            }
        } else {

            // Example: position 3 takes indices 0 to 2, so three ids and their points are added
            // and questionsCount below is 3; position 0 gives an empty slice, 0 points and a count
            // of 0.
            val slicedQuestions = questions.subList(fromIndex = 0, toIndex = position)
            slicedQuestions.forEach {
                correctQuestionsIds.add(it.id)
                correctPoints += it.points
            }
        }

        val finishTime = Date()

        val timeDiffInMillis = finishTime.time - startTime.time
        // seconds

        val timeDiffInSeconds = (timeDiffInMillis / 1000).toInt()
        val game = Game().apply {
            // With ?. the ids are dropped if Game starts with a null successQuestionsId.
            this.successQuestionsId?.clear()
            this.successQuestionsId?.addAll(correctQuestionsIds)
            this.points = correctPoints
            this.failedQuestionId = questionsId
            this.questionsCount = if (isFinished) {
                questions.size
            } else {
                questions.subList(fromIndex = 0, toIndex = position).size
            }
            this.duration = timeDiffInSeconds
            this.hasReachedEnd = isFinished
            this.category = AppSettings.getLearnCategory()
        }

        if (!isInBackground) {
            activity?.run {

                // Without a fragment manager the sheet is skipped, but the Game is still posted
                // below.
                val fm = supportFragmentManager ?: return@run
                finishSheet = FinishGameSheet(
                        game, ResultHost(this@GameFragment)
                ).apply {
                    // With isCancelable false, back presses and outside taps do not dismiss the
                    // sheet.
                    isCancelable = false
                }
                if (finishSheet?.isAdded == false) finishSheet?.show(fm, "FinishGameBottomSheet")
            }

        }

        viewModel.let { vm ->
            vm.repository.postGame(
                game, ResultCallback(1, vm, game)
            )
        }

    }

    fun getBinding(): AbstractRecyclerScreenBinding {
        return binding
    }

    /**
     * Only usable after onViewCreated has set the lateinit field; onResume and the click handlers
     * run after that.
     */
    fun getLayoutManager(): LinearLayoutManager {
        return layoutManager
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        isInBackground = true
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putLong("GAME_SECONDS", timeLeftSeconds)
        outState.putBoolean("IS_GAME_FINISHED", isGameFinished)
        outState.putBoolean("IS_IN_BACKGROUND", isInBackground)
        // The whole question list is written as JSON next to the timer value and flags, and
        // onCreateView reads them back under the same keys.
        outState.putString("QUESTIONS", Gson().toJson(questions))

    }

}
