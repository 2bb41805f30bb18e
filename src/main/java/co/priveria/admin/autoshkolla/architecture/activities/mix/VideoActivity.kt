/*
 * Plays one lecture's YouTube video and records the lecture as seen when playback ends. The
 * lecture arrives as a JSON string extra and is parsed in onCreate. Its youtubeId is loaded once
 * the player reports ready. The seen list is read from preferences when the activity object is
 * built. On ENDED it gains the lecture's numeric videoId, is written back as JSON, and the
 * activity finishes. Orientation changes resize the player, and onDestroy releases it.
 */
package co.priveria.admin.autoshkolla.architecture.activities.mix

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.binding2.VideoPlayerBindingBase
import co.priveria.admin.autoshkolla.R
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import app.catalog.AppSettings
import app.ui2.BundleKey

class VideoActivity : AppCompatActivity() {
    /**
     * Null when the intent has no lecture extra. In that case onReady loads nothing and ENDED adds
     * nothing to the seen list.
     */
    @JvmField var lectureItem: LectureItem? = null
    /**
     * Read when the activity is constructed, before onCreate, from a JSON array string such as
     * "[3,7]". A missing key gives an empty list. Entries stay unique because ENDED checks
     * contains before adding.
     */
    @JvmField val seenLectureIds: ArrayList<Int> = AppSettings.getPrefs().getString("seenLectureIds", null)?.let {
        Gson().fromJson<ArrayList<Int>>(it, object : TypeToken<ArrayList<Int>>() {}.type)
    } ?: arrayListOf()

    lateinit var binding: VideoPlayerBindingBase
    @JvmField var initialized = false

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Landscape lets the player fill both dimensions, while portrait keeps the full
                // width but wraps the height. Reassigning layoutParams makes the view lay out
                // again with the new size.
                binding.player.layoutParams = binding.player.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                binding.player.layoutParams = binding.player.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video)

        lectureItem = intent.getStringExtra(BundleKey.LECTURE_ITEM.name)?.let {
            Gson().fromJson<LectureItem>(it, object : TypeToken<LectureItem>() {}.type)
        }
        // controls(0) builds the player without its own on-screen controls.
        val options = IFramePlayerOptions.Builder().controls(0).build()
        try {
            binding.player.initialize(object : AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // Loading waits for onReady. A lecture with no youtubeId leaves the player
                    // empty.
                    lectureItem?.props?.youtubeId?.let { youTubePlayer.loadVideo(it, 0f) }
                }

                override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
                    when (error) {
                        // Only UNKNOWN closes the screen. Every other error leaves the activity
                        // open.
                        PlayerConstants.PlayerError.UNKNOWN -> {
                            finish()
                        }
                        else -> {}
                    }
                }

                override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
                    when (state) {
                        PlayerConstants.PlayerState.ENDED -> {
                            // A videoId of "42" is stored as 42. A non-numeric one like "a1" adds
                            // nothing, yet the list is still saved and the screen still closes.
                            lectureItem?.props?.videoId?.toIntOrNull()?.let {
                                if (!seenLectureIds.contains(it))
                                    seenLectureIds.add(it)
                            }

                            // apply() writes in the background, so the finish() right after it
                            // does not wait for the write to reach disk.
                            AppSettings.getPrefs().edit()
                                .putString("seenLectureIds", Gson().toJson(seenLectureIds))
                                .apply()
                            finish()
                        }
                        else -> {}
                    }
                }
            }, true, options)
        } catch (ex: IllegalStateException) {
            // If initialize throws, the error is only logged and the activity stays open with no
            // playback.
            Log.e("error", ex.localizedMessage.orEmpty())
        }

        // Back always closes the screen without marking the lecture as seen.
        onBackPressedDispatcher.addCallback {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is lateinit, so this relies on onCreate having set it.
        binding.player.release()
    }
}
