// Stand-in for the YouTube Android Player API's YouTubePlayerView (video player that needs the YouTube app, not served): a plain view whose player
// starts at once and keeps the cued video, the fullscreen flag and whether it plays; no video is fetched or drawn.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    /** The player of this view: the video cued last, fullscreen, playing. */
    public static class Player implements YouTubePlayer {
        public String videoId;
        public boolean fullscreen;
        public boolean playing;

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
            playing = false;
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
        }

        @Override
        public void play() {
            playing = videoId != null;
        }
    }

    public final Player player = new Player();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        post(() -> listener.onInitializationSuccess(this, player, false));
    }
}
