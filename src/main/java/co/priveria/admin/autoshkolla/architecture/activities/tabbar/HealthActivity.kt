/*
 * Hosts the health exam in a navigation graph and closes straight away unless the HEALTH_DIRECTION
 * extra is ExamMode.EXAM. onCreate may block screenshots and consumes back presses. Unlike the
 * exam and game screens, it does not keep the screen on. showExamMsg lets callers show a fixed
 * informational dialog. Nothing is saved for recreation.
 */
package co.priveria.admin.autoshkolla.architecture.activities.tabbar

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.binding2.BaseLayoutBinding
import co.priveria.admin.autoshkolla.R
import app.catalog.ExamMode
import app.data.AccountManager
import javax.inject.Inject
import app.ui2.BundleKey
import app.dialog.DialogHelper
import app.tabbar.HiltActivityBase11

class HealthActivity : HiltActivityBase11() {
    var direction: ExamMode? = null

    var screenshotBlocked = false

    // Nothing sets it: every opened health exam is a paid one (the list locks the others).
    var isFree = false

    /**
     * Each call builds a new dialog through DialogHelper and shows it on this activity.
     */
    fun showExamMsg() {
        DialogHelper.showDialog(this, DialogHelper.createDialog(this, "Informatë.",
            "Rezultati i testit shihet vetëm me pakon e shëndetit."))
    }


    @Inject
    lateinit var baseAccountManager: AccountManager

    override fun setupBinding() {
        val binding = DataBindingUtil.setContentView<BaseLayoutBinding>(this, R.layout.activity_health)
        binding.lifecycleOwner = this
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Only an explicit false sets FLAG_SECURE. A null user or flag leaves screenshots allowed.
        if (baseAccountManager.user?.canTakeScreenshot == false) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)
        }

        direction = intent.getSerializableExtra(BundleKey.HEALTH_DIRECTION.name) as? ExamMode

        (supportFragmentManager.findFragmentById(R.id.fragment_host_health) as NavHostFragment?)?.navController?.run {
            val inflater = navInflater
            val navGraph = inflater.inflate(R.navigation.navigation_health)
            // A missing extra and every ExamMode other than EXAM give null.
            val dest = when (direction) {
                ExamMode.EXAM -> R.id.healthExamFragment
                else -> null
            }

            // Without a known start screen the activity closes and no graph is set
            if (dest == null) finish() else {
                // Set before the graph is assigned, so the graph opens on the health exam.
                navGraph.setStartDestination(dest)
                graph = navGraph
            }
        }

        // finish() above does not end onCreate, so this handler is still added. It is empty but
        // enabled, so back presses are consumed.
        onBackPressedDispatcher.addCallback {}
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // clear() follows super, so it also drops what super put into the bundle.
        super.onSaveInstanceState(outState)
        // Nothing is kept for recreation
        outState.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is handled by the health host's nav controller.
        return findNavController(R.id.fragment_host_health).navigateUp()
    }

}
