/*
 * Holds a lecture item's two video identifiers, read by Gson from the video_id and youtube_id
 * keys; each stays null when its key is absent and nothing here checks either.
 */
package co.priveria.admin.autoshkolla.architecture.models.learning;

import com.google.gson.annotations.SerializedName;

public final class Props {
    @SerializedName("video_id")
    private String videoId;
    @SerializedName("youtube_id")
    private String youtubeId;

    public final String getVideoId() {
        return this.videoId;
    }

    public final String getYoutubeId() {
        return this.youtubeId;
    }

    public final void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public final void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }
}
