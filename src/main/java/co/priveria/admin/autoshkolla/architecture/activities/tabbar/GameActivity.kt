/*
 * Hosts the game flow in its own navigation graph, starting at the game or its instructions
 * depending on a LessonType intent extra. Like the exam screen, onCreate may block screenshots,
 * keeps the screen on until onDestroy and consumes back presses. Nothing is saved for recreation.
 */
package co.priveria.admin.autoshkolla.architecture.activities.tabbar

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.binding2.AbstractEmptyBinding
import co.priveria.admin.autoshkolla.R
import app.catalog.LessonType
import app.data.AccountManager
import javax.inject.Inject
import app.ui2.BundleKey
import app.tabbar.HiltActivityBase10

class GameActivity : HiltActivityBase10() {
    var direction: LessonType? = null

    @Inject
    lateinit var baseAccountManager: AccountManager

    override fun setupBinding() {
        val binding = DataBindingUtil.setContentView<AbstractEmptyBinding>(this, R.layout.activity_game)
        binding.lifecycleOwner = this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Capture is blocked only when the user's flag is explicitly false. A null user or flag
        // allows it.
        if (baseAccountManager.user?.canTakeScreenshot == false) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Any value other than GAME or INSTRUCTIONS, including a missing extra, gives start
        // destination 0.
        direction = intent.getSerializableExtra(BundleKey.GAME_DIRECTION.name) as? LessonType

        (supportFragmentManager.findFragmentById(R.id.fragment_host_game) as NavHostFragment?)?.navController?.run {
            val inflater = navInflater
            // The start is chosen before graph is assigned, since the assignment opens that
            // screen.
            val navGraph = inflater.inflate(R.navigation.navigation_game).apply {
                setStartDestination(
                    when (direction) {
                        LessonType.GAME -> R.id.gameFragment
                        LessonType.INSTRUCTIONS -> R.id.gameInstructionsFragment
                        else -> 0
                    }
                )
            }
            graph = navGraph
        }


        // Empty but enabled, so system back is consumed and the game stays open.
        onBackPressedDispatcher.addCallback {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the keep-screen-on flag set in onCreate.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Clearing after super also discards what super stored in outState.
        super.onSaveInstanceState(outState)
        // Nothing is kept for recreation
        outState.clear()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Delegates up navigation to the game host's nav controller.
        return findNavController(R.id.fragment_host_game).navigateUp()
    }

}
