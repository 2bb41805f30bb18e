/*
 * Handles clicks for a PlayerUiController, with kind choosing the action. Kind 0 toggles the
 * fullscreen flag and resizes the root view to match. Kind 1 builds the player menu popup from the
 * menu's items and drops it below the menu button. Kind 2 fades the controls, and kind 3 calls the
 * web view player's play or pause function according to isPlaying. Kind 4 forwards to the
 * fullscreen button listener, and any other kind forwards to the menu button listener.
 */
package app.tabbar.listeners

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.priveria.admin.autoshkolla.R
import playerbridge.PlayerImpl
import playermenu.PlayerMenu
import menuimpl.PlayerMenuAdapter

// kind selects which player control this listener handles
class ClickDispatcher(@JvmField val target: PlayerUiController, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val controller: PlayerUiController = target
                // The flag is flipped first, so the new state decides the size. Fullscreen fills
                // the parent in both directions; otherwise width still fills and height wraps the
                // content.
                controller.fullscreen = !controller.fullscreen
                if (controller.fullscreen) {
                    val params: ViewGroup.LayoutParams = controller.rootView.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    controller.rootView.layoutParams = params
                    return
                }
                if (!controller.fullscreen) {
                    val params: ViewGroup.LayoutParams = controller.rootView.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    controller.rootView.layoutParams = params
                }
            }
            // Visible controls fade to alpha 0, and hidden ones fade to 1, so each click reverses
            // the last one.
            2 -> target.fadeHelper.fade(if (target.fadeHelper.isVisible) 0.0f else 1.0f)
            3 -> {
                val player: PlayerImpl = target.player as PlayerImpl
                // isPlaying picks which named function is run in the player's web view: playing
                // calls pauseVideo, and stopped calls playVideo.
                if (target.isPlaying) player.invokeFunction(player.webView, "pauseVideo")
                else player.invokeFunction(player.webView, "playVideo")
            }
            // The click is passed on with the fullscreen button as its view, so that listener acts
            // as if the button itself were clicked.
            4 -> target.fullscreenButtonListener.onClick(target.fullscreenButton)
            1 -> {
                val menu = target.menu
                val anchorView = target.menuButton
                val context: Context = menu.context
                val items = menu.items

                val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The menu layout is inflated with no parent; the popup's width and height are set
                // explicitly below instead.
                val layout: View = inflater.inflate(R.layout.ayp_player_menu, null)

                val recyclerView: RecyclerView = layout.findViewById(R.id.recycler_view)
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = PlayerMenuAdapter(context, items)
                recyclerView.setHasFixedSize(true)

                // -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, so the popup wraps its
                // content in both directions from the start.
                val popup: PopupWindow = PopupWindow(layout, -2, -2)
                popup.contentView = layout
                popup.isFocusable = true
                popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
                popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Both offsets are minus twelve times the ayp_8dp dimension. If that dimension
                // resolves to 16 px, the popup moves 192 px left and 192 px up from the drop-down
                // position under the button.
                popup.showAsDropDown(anchorView, -(context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12), -(context.resources.getDimensionPixelSize(R.dimen.ayp_8dp) * 12))

                // An empty menu still opens an empty popup; the error is only logged after it is
                // shown.
                if (items.isEmpty()) {
                    Log.e(PlayerMenu::class.java.name, "The menu is empty")
                }
            }
            else -> target.menuButtonListener.onClick(target.menuButton)
        }
    }
}
