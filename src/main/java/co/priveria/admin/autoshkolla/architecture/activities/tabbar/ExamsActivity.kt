/*
 * Hosts the exam flow in a navigation graph whose start screen comes from an ExamScreen intent
 * extra. onCreate may block screenshots for the current user and keeps the screen on until
 * onDestroy. It then builds the graph and installs a back handler that swallows system back. No
 * state is saved for recreation.
 */
package co.priveria.admin.autoshkolla.architecture.activities.tabbar

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.binding2.AbstractViewBinding
import co.priveria.admin.autoshkolla.R
import app.catalog.ExamScreen
import app.data.AccountManager
import javax.inject.Inject
import app.ui2.BundleKey
import k5.k_2
import app.tabbar.HiltActivityBase8

class ExamsActivity : HiltActivityBase8() {
    var direction: ExamScreen? = null

    @JvmField var screenshotBlocked = false
    /**
     * Closing always clears the shown exam (k_2.resultExam), so the next exam does not see the
     * previous one's state.
     */
    override fun finish() {
        super.finish()
        k_2.resultExam = null
    }

    @Inject
    lateinit var baseAccountManager: AccountManager

    override fun setupBinding() {
        val binding = DataBindingUtil.setContentView<AbstractViewBinding>(this, R.layout.activity_exams)
        binding.lifecycleOwner = this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only an explicit false blocks screenshots. A missing user or a null flag leaves capture
        // allowed.
        if (baseAccountManager.user?.canTakeScreenshot == false) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Null when the extra is missing or is not an ExamScreen, which makes the start
        // destination 0 below.
        direction = intent.getSerializableExtra(BundleKey.EXAMS_DIRECTION.name) as? ExamScreen

        (supportFragmentManager.findFragmentById(R.id.fragment_host_exams) as NavHostFragment?)?.navController?.run {
            val inflater = navInflater
            // The start destination is set before the graph is assigned, because assigning graph
            // is what opens the start screen.
            val navGraph = inflater.inflate(R.navigation.navigation_exams).apply {
                setStartDestination(
                    when (direction) {
                        ExamScreen.INSTRUCTIONS -> R.id.examInstructionsFragment
                        ExamScreen.EXAM -> R.id.examFragment
                        ExamScreen.EXAM_QUESTIONS -> R.id.examQuestionsResultFragment
                        else -> 0
                    }
                )
            }
            graph = navGraph
        }


        // An enabled callback with an empty body consumes every back press, so system back never
        // closes the exam.
        onBackPressedDispatcher.addCallback {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the keep-screen-on flag added in onCreate.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // clear() runs after super, so it removes whatever super wrote into the bundle as well.
        super.onSaveInstanceState(outState)
        // Nothing is kept for recreation
        outState.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up moves within the exam graph through the host's nav controller, and its result is
        // returned as is.
        return findNavController(R.id.fragment_host_exams).navigateUp()
    }

}
