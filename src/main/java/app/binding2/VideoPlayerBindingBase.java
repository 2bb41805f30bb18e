/*
 * Holds the YouTube player view as a final field for subclass bindings, and registers no
 * observable fields with the data binding base.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class VideoPlayerBindingBase extends ViewDataBinding {
    public final YouTubePlayerView player;

    public VideoPlayerBindingBase(Object _bindingComponent, View _root
        , YouTubePlayerView player
        ) {
        super(_bindingComponent, _root, 0);
        this.player = player;
        }
}
