/*
 * Reacts to YouTube player events for the video lecture screen. With kind 0, onReady loads the
 * lecture's YouTube id into the player. On the ENDED state, onStateChange marks the lecture seen,
 * appends its id to the activity's list, saves that list as JSON through AppSettings and closes
 * the activity. onError sets the same initialized flag as onReady, so the flag means the player
 * reached either ready or error.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.binding2.VideoPlayerBindingBase;
import app.catalog.AppSettings;
import app.data.LectureRepository;
import app.resultreceiver.BuildFlags;

import co.priveria.admin.autoshkolla.architecture.activities.mix.VideoActivity;
import co.priveria.admin.autoshkolla.architecture.models.learning.LectureItem;
import co.priveria.admin.autoshkolla.architecture.models.learning.Props;

import com.google.gson.Gson;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two targets. Kind 0 expects target to be a VideoActivity; other
 * kinds only check their arguments.
 */
public final class VideoPlayerListener extends AbstractYouTubePlayerListener {

    /**
     * 0 selects the VideoActivity handling; any other value leaves every callback as a bare null
     * check.
     */
    public final int kind;
    /**
     * Held as Object so one class can take targets of different types; it is cast only inside the
     * kind 0 branches.
     */
    public final Object target;

    public VideoPlayerListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        boolean defaultPlaying = true;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                // Only ENDED does anything; playing, paused, buffering and every other state are
                // ignored.
                if (state == PlayerConstants.PlayerState.ENDED) {
                    VideoActivity activity = (VideoActivity)this.target;
                    LectureItem lectureItem = activity.lectureItem;
                    // With no lecture item nothing is recorded, but the activity is still finished
                    // below.
                    if (lectureItem != null) {
                        lectureItem.setHasSeenLecture(true);
                        // Stores the parent lecture of this item in the static BuildFlags.lecture,
                        // after the item has been flagged as seen.
                        BuildFlags.lecture = LectureRepository.findParentLecture(lectureItem);
                        Integer lectureId = lectureItem.getId();
                        ArrayList seenLectureIds = activity.seenLectureIds;
                        // Appends without checking for duplicates, so an item finished twice
                        // appears twice. For example, [3, 7] becomes [3, 7, 9] and then [3, 7, 9,
                        // 9].
                        seenLectureIds.add(lectureId);
                        String sdkVersion = AppSettings.sdkVersion;
                        // The whole list is serialized, not just the new id. For example, [3, 7,
                        // 9] becomes the JSON text [3,7,9], which is then passed to
                        // AppSettings.setSeenLectureIds.
                        String json = new Gson().toJson(seenLectureIds, ArrayList.class);
                        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                        AppSettings.setSeenLectureIds(json);
                    }

                    // Runs after the save, so the updated list is stored before the screen closes.
                    activity.finish();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                return;
        }
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                VideoActivity activity = (VideoActivity)this.target;
                VideoPlayerBindingBase binding = activity.binding;
                // If onReady arrives before binding is set, it throws an uninitialized-property
                // exception instead of loading anything.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                YouTubePlayerView player = binding.player;
                Intrinsics.checkNotNullExpressionValue(player, "youtubePlayerView");
                // Set before the video id checks, so it is true even when nothing gets loaded.
                activity.initialized = true;
                LectureItem lectureItem = activity.lectureItem;
                // A null lecture item, null props or null YouTube id skips loadVideo.
                if (lectureItem != null) {
                    Props props = lectureItem.getProps();
                    if (props != null) {
                        String youtubeId = props.getYoutubeId();
                        if (youtubeId != null) {
                            // Starts at 0.0 seconds, through the player's public API.
                            youTubePlayer.loadVideo(youtubeId, 0.0F);
                        }
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        }
    }

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        switch (this.kind) {
            // No kind uses the video id; every kind only checks the player argument.
            default:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        }
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                ((VideoActivity)this.target).initialized = true;
                return;
            default:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        }
    }
}
