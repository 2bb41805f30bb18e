/*
 * Listens to a YouTube player and keeps its latest observed state in public fields: playback
 * position, whether it is playing, the loaded video id and a recorded error. Each callback
 * overwrites only its own field, so readers see the most recent value of each one independently.
 */
package app.youtube;

import intrinsics.KotlinIntrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class PlaybackTracker extends AbstractYouTubePlayerListener {
    /**
     * Holds the position in seconds as reported by the player and is overwritten on every
     * onCurrentSecond.
     */
    public float currentSecond;
    public PlayerError error;
    public boolean playing;
    public boolean ready;
    public String videoId;

    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        KotlinIntrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        this.currentSecond = second;
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
        KotlinIntrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Only ENDED and PAUSED clear playing, and only PLAYING sets it; buffering and other
        // states keep the last value, so buffering after play still reads as playing.
        switch (state) {
            case ENDED:
            case PAUSED:
                playing = false;
                break;
            case PLAYING:
                playing = true;
                break;
            default:
                break;
        }
    }

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        KotlinIntrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        this.videoId = videoId;
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerError playerError) {
        KotlinIntrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Only the HTML5 player error is stored; other errors are ignored, and a previously stored
        // error is never cleared here.
        if (playerError == PlayerError.HTML_5_PLAYER) {
            error = playerError;
        }
    }
}
