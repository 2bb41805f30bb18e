package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.binding2.VideoPlayerBindingBase;
import app.catalog.AppSettings;
import app.data.LectureRepository;
import app.questionnaire.ui.ItemClickListener;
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
 * One listener class serves two targets. Kind 0 expects target to be a VideoActivity, and other
 * kinds expect a k7.d. A mismatched kind and target fails with ClassCastException at the cast.
 */
public final class VideoPlayerListener extends AbstractYouTubePlayerListener {

    public final int kind;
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
                // For the activity only ENDED matters; every other state is ignored.
                if (state == PlayerConstants.PlayerState.ENDED) {
                    VideoActivity activity = (VideoActivity)this.target;
                    LectureItem lectureItem = activity.lectureItem;
                    if (lectureItem != null) {
                        lectureItem.setHasSeenLecture(true);
                        BuildFlags.lecture = LectureRepository.findParentLecture(lectureItem);
                        Integer lectureId = lectureItem.getId();
                        ArrayList seenLectureIds = activity.seenLectureIds;
                        // The id is appended even if already present, so the stored list can hold
                        // duplicates.
                        seenLectureIds.add(lectureId);
                        String sdkVersion = AppSettings.sdkVersion;
                        // The whole list is written as a JSON array each time, not only the new
                        // id.
                        String json = new Gson().toJson(seenLectureIds, ArrayList.class);
                        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                        AppSettings.setSeenLectureIds(json);
                    }

                    // The screen closes when playback ends, whether or not a lecture was set.
                    activity.finish();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                k7.d controller = (k7.d)this.target;
                // ENDED and PAUSED set t to false and PLAYING sets it to true. All other states
                // leave it as it was.
                switch (state) {
                    case ENDED:
                    case PAUSED:
                        controller.t = false;
                        break;
                    case PLAYING:
                        controller.t = true;
                        break;
                    default:
                        break;
                }
                controller.a(!controller.t);
                PlayerConstants.PlayerState playing = PlayerConstants.PlayerState.PLAYING;
                View panel = controller.e;
                ImageView youTubeButton = controller.k;
                boolean showYouTubeButton = controller.u;
                View progressBar = controller.i;
                // This covers all states except PLAYING, PAUSED and VIDEO_CUED. The visibility
                // values are View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE.
                if (state != playing && state != PlayerConstants.PlayerState.PAUSED && state != PlayerConstants.PlayerState.VIDEO_CUED) {
                    controller.a(false);
                    if (state == PlayerConstants.PlayerState.BUFFERING) {
                        progressBar.setVisibility(0);
                        panel.setBackgroundColor(ContextCompat.getColor(panel.getContext(), android.R.color.transparent));
                        if (showYouTubeButton) {
                            // INVISIBLE keeps the button's space, so the layout does not shift
                            // while buffering.
                            youTubeButton.setVisibility(4);
                        }
                        controller.n.setVisibility(8);
                        controller.o.setVisibility(8);
                    }
                    // UNSTARTED hides the progress bar again. It does not restore n and o, which
                    // BUFFERING hid.
                    if (state == PlayerConstants.PlayerState.UNSTARTED) {
                        progressBar.setVisibility(8);
                        if (showYouTubeButton) {
                            youTubeButton.setVisibility(0);
                        }
                    }
                } else {
                    panel.setBackgroundColor(ContextCompat.getColor(panel.getContext(), android.R.color.transparent));
                    progressBar.setVisibility(8);
                    if (showYouTubeButton) {
                        youTubeButton.setVisibility(0);
                    }
                    // This is the same as passing state == PLAYING.
                    controller.a(state != playing ? false : defaultPlaying);
                }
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
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                YouTubePlayerView player = binding.player;
                Intrinsics.checkNotNullExpressionValue(player, "youtubePlayerView");
                // This builds the custom controls over the player view. The visibility values are
                // 8 for GONE, 4 for INVISIBLE and 0 for VISIBLE.
                k7.d youtubePlayerBinding = new k7.d(player, youTubePlayer);
                youtubePlayerBinding.g.setVisibility(8);
                youtubePlayerBinding.q.i = true;
                youtubePlayerBinding.f.setVisibility(4);
                youtubePlayerBinding.j.setVisibility(8);
                youtubePlayerBinding.p.setVisibility(0);
                youtubePlayerBinding.h.setVisibility(8);
                youtubePlayerBinding.l.setVisibility(8);
                // binding is read again and gets the same uninitialized check.
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding.player.setCustomPlayerUi(youtubePlayerBinding.c);
                // initialized is set before any video loads, and onError sets it too. It therefore
                // becomes true whether or not loading succeeds.
                activity.initialized = true;
                LectureItem lectureItem = activity.lectureItem;
                if (lectureItem != null) {
                    Props props = lectureItem.getProps();
                    if (props != null) {
                        String youtubeId = props.getYoutubeId();
                        // Without a lecture, props or YouTube id, nothing is loaded, but
                        // initialized is already true.
                        if (youtubeId != null) {
                            // The cast expects the player handed in to be a t7.i_2. Any other
                            // YouTubePlayer implementation throws here.
                            t7.i_2 webPlayer = (t7.i_2)youTubePlayer;
                            // A start offset of 0.0 seconds plays from the beginning.
                            Object[] arguments = new Object[]{youtubeId, 0.0F};
                            webPlayer.a(webPlayer.a, "loadVideo", arguments);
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
            case 1:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                k7.d controller = (k7.d)this.target;
                // The listener is replaced every time a video id arrives, so it always holds the
                // latest id.
                controller.l.setOnClickListener(new ItemClickListener(videoId, controller, 2, this));
                return;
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
