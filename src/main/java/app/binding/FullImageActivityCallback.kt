package app.binding

import androidx.activity.OnBackPressedCallback
import app.futured.hauler.DragDirection
import co.priveria.admin.autoshkolla.architecture.activities.mix.FullImageActivity
import co.priveria.admin.autoshkolla.R

/**
 * kind 0 expects a DragDirection and any other kind a back press. Both close the screen the same
 * way.
 */
class FullImageActivityCallback(val activity: FullImageActivity, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val e = activity
        when (kind) {
            0 -> {
                p1 as DragDirection
                e.finish()
                // overridePendingTransition must follow finish() for the fade-out to apply to this
                // exit.
                e.overridePendingTransition(0, R.anim.abc_fade_out)
            }
            else -> {
                p1 as OnBackPressedCallback
                e.finish()
                e.overridePendingTransition(0, R.anim.abc_fade_out)
            }
        }
        return Unit
    }

}
