/*
 * Callback for StartFragment whose behaviour is fixed by type: 0 handles a failed start, 1
 * receives the signed-in user and starts the content fetch, and any other value handles the result
 * of the download. On a true result it merges the current user's server data into local state in a
 * set order: exam results into ExamRepository and the database, answered questions into DataCache
 * questionnaires, trophies into TrophyManager, and lectures into LectureRepository. Only then does
 * it switch the UI to its ready state and persist the downloaded flag. The sync steps read
 * baseAccountManager.currentUser. In the type 1 path that account has been passed to
 * accountHandler before fetchContent runs.
 */
package app.start2

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.catalog.AppSettings
import app.data.DataCache
import app.data.ExamRepository
import app.data.LectureRepository
import app.data.TrophyManager
import app.dialog.DialogHelper
import app.tabbar.tasks.StartState
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.application.App
import co.priveria.admin.autoshkolla.architecture.fragments.start.StartFragment
import co.priveria.admin.autoshkolla.architecture.models.account.User
import co.priveria.admin.autoshkolla.architecture.models.exam.Exam
import co.priveria.admin.autoshkolla.architecture.models.learning.Lecture
import co.priveria.admin.autoshkolla.architecture.models.questionaire.Questionnaire
import co.priveria.admin.autoshkolla.architecture.models.trophy.TrophyType

/**
 * One instance serves a single outcome, and the runtime type expected for obj depends on type.
 */
class StartFragmentHandler(
    private val fragmentStart: StartFragment,
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (type) {
            0 -> {
                // A stored ban flag takes priority over the retry UI; a missing key reads as
                // false.
                if (AppSettings.getPrefs().getBoolean("isBanned", false)) {
                    com.bumptech.glide.AppHelpers.navigate(
                        fragmentStart,
                        ActionOnlyNavDirections(R.id.action_startFragment_to_banFragment)
                    )
                } else {
                    // Re-enables and relabels the button, dismisses the dialog and hides the
                    // loader so the user can retry; hasStarted false records that content is not
                    // ready.
                    fragmentStart.binding.buttonNext.isEnabled = true
                    fragmentStart.binding.buttonNext.visibility = View.VISIBLE
                    fragmentStart.binding.buttonNext.text = "Provo përsëri"
                    DialogHelper.dismiss()
                    fragmentStart.binding.loader.visibility = View.INVISIBLE
                    fragmentStart.hasStarted = false
                    fragmentStart.binding.messageText.text =
                        "Diçka shkoj keq. Provoni përsëri."
                }
            }

            1 -> {
                // A null user skips the whole block, so no state is posted and nothing is fetched.
                val user = obj as User?
                user?.let {
                    // The account goes to accountHandler before LOADING is posted and before
                    // fetchContent starts.
                    fragmentStart.baseAccountManager.accountHandler(it)
                    fragmentStart.viewModel.state.postValue(StartState.LOADING)
                    fragmentStart.viewModel.fetchContent()
                }
            }

            else -> {
                // Any type other than 0 or 1 expects a non-null Boolean, and the cast throws
                // otherwise; false leaves everything unchanged.
                if (obj as Boolean) {
                    val currentUser = fragmentStart.baseAccountManager.currentUser
                    val serverUserExams =
                        currentUser?.exams?.let { exams -> exams.toList() }
                    val examLocal: MutableList<Exam?> =
                        mutableListOf()

                    if (currentUser != null && serverUserExams != null) {
                        // Each server exam is matched by id against ExamRepository.exams; server
                        // exams with no local match are dropped.
                        for (localExam in serverUserExams) {
                            val correspondingExam = ExamRepository.exams
                                .firstOrNull { it.id == localExam.id }

                            if (correspondingExam != null) {
                                // Each stored score becomes 1 if it reaches passedValue, else 0;
                                // with passedValue 30, latestPoints [28, 35] gives [0, 1].
                                val latestResults =
                                    localExam.latestPoints.mapTo(ArrayList()) { points ->
                                        if (points >= correspondingExam.passedValue) 1 else 0
                                    }

                                correspondingExam.latestResults = latestResults
                                // Passed is judged on the overall userPoints against the same
                                // threshold, so 30 against a passedValue of 30 counts as passed.
                                correspondingExam.saveResults(
                                    localExam.userPoints >= correspondingExam.passedValue,
                                    localExam.userPoints
                                )
                                examLocal.add(correspondingExam)
                            }
                        }
                    }

                    // Receives only the matched exams; with no user or no exams the list is empty.
                    fragmentStart.viewModel.clearDatabase(examLocal)


                    val questionnairesToUpdate = mutableListOf<Questionnaire>()
                    val user = fragmentStart.baseAccountManager.currentUser
                    user?.questions?.let { questions ->
                        for (question in questions) {
                            // Looks the id up in DataCache.questionnaires; a null result means the
                            // question is unknown locally and it is skipped.
                            val updatedQuestion =
                                com.bumptech.glide.AppHelpers.findQuestion(question.id, DataCache.questionnaires)
                            if (updatedQuestion != null) {
                                updatedQuestion.isAnswered = true
                                updatedQuestion.isAnsweredSuccess = question.isCorrect

                                // Replace the question in every questionnaire that contains it
                                for (questionnaire in DataCache.questionnaires) {
                                    // Iteration runs over the list captured at the start. Each
                                    // match copies the questionnaire's current list, swaps in
                                    // updatedQuestion and reassigns it. A questionnaire holding
                                    // the id at indexes 2 and 5 therefore has both replaced and is
                                    // added to questionnairesToUpdate twice.
                                    questionnaire.questions.forEachIndexed { index, questionnaireQuestion ->
                                        if (questionnaireQuestion.id == question.id) {
                                            val questionsList = ArrayList(questionnaire.questions)
                                            questionsList[index] = updatedQuestion
                                            questionnaire.questions = questionsList
                                            questionnairesToUpdate.add(questionnaire)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // All collected questionnaires, repeats included, are handed over in one call.
                    DataCache.updatedQuestionnaires(
                        questionnaires = questionnairesToUpdate
                    )


                    // Retrieve the current user from fragmentStart.baseAccountManager
                    val localUser = fragmentStart.baseAccountManager.currentUser

                    // Check if the user and their trophy items are not null
                    localUser?.trophies?.let { trophyItems ->
                        // Iterate over each trophy item
                        for (trophyItem in trophyItems) {
                            // Find the known trophy whose type matches the item's key
                            val localTrophy =
                                TrophyManager.trophies.firstOrNull {
                                    // A trophy item counts only if its key equals a known trophy's
                                    // stringType.
                                    it.stringType == trophyItem.key
                                }

                            // Award the trophy if it is known and the key is not empty
                            localTrophy?.let {
                                // The key must also be non-empty and name a TrophyType constant,
                                // because valueOf throws IllegalArgumentException for any other
                                // name. createdAt is parsed only when present; otherwise null is
                                // passed.
                                trophyItem.key?.takeIf { it.isNotEmpty() }?.let { key ->
                                    TrophyManager.addTrophy(
                                        fragmentStart.activity,
                                        TrophyType.valueOf(key),
                                        trophyItem.createdAt?.let {
                                            com.bumptech.glide.AppHelpers.parseServerDate(
                                                it
                                            )
                                        },
                                        false
                                    )
                                }
                            }
                        }
                    }


                    // Retrieve the current user from fragmentStart.baseAccountManager
                    val serverAccountUser = fragmentStart.baseAccountManager.currentUser

                    // Initialize a mutable list to hold local lectures
                    val lecturesFromServer = mutableListOf<Lecture>()

                    // Check if the user and their lecture items are not null
                    serverAccountUser?.lectureItems?.let { serverLectureItems ->
                        // Iterate over each lecture item in the server's list
                        for (serverLectureItem in serverLectureItems) {
                            // Look up the local lecture by its id
                            val localLecture = LectureRepository.findLectureByItemId(serverLectureItem)

                            // If a local lecture is found, add it to lecturesFromServer
                            localLecture?.let {
                                lecturesFromServer.add(it)
                            }
                        }
                    }

                    // Save the lectures to the database
                    LectureRepository.saveLectures(
                        lecturesToSave = lecturesFromServer
                    )

                    // Switches the fragment to its ready state: the button is enabled, visible and
                    // relabeled, and the terms layout is shown.
                    fragmentStart.binding.buttonNext.isEnabled = true
                    fragmentStart.binding.buttonNext.visibility = View.VISIBLE
                    fragmentStart.binding.buttonNext.text = "Vazhdo"
                    fragmentStart.binding.termsLayout.visibility = View.VISIBLE
                    // Vibrates only when enabled in settings. API 26 and above uses a 100 ms
                    // one-shot effect at default amplitude, and older versions use the plain 100
                    // ms call. A null service skips vibration.
                    if (AppSettings.isVibration()) {
                        val v =
                            App.instance.applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) v?.vibrate(
                            VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
                        )
                        else
                            v?.vibrate(100)
                    }
                    fragmentStart.binding.loader.visibility = View.INVISIBLE
                    // hasStarted true and the hasDownloadedContent preference both mark content as
                    // ready; apply writes the preference asynchronously.
                    fragmentStart.hasStarted = true
                    AppSettings.getPrefs().edit()
                        .putBoolean("hasDownloadedContent", true)
                        .apply()
                    fragmentStart.binding.messageText.text =
                        "Materiali i nevojshëm është shkarkuar me sukses."
                }
            }
        }
    }
}
