/*
 * Plays one YouTube video full screen, using the id from the launching intent's "id" extra.
 * onCreate starts the player view's initialization with the API key resource and this activity as
 * listener. The success callback cues and plays the stored id; a failure closes the activity.
 */
package gr.valdelor.sportsbook.activities;

import android.os.Bundle;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import common.helpers.H;

import gr.valdelor.sportsbook.R;

public class YoutubeActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Static, so every instance of this activity shares the value and the latest onCreate wins.
     */
    public static String VIDEO_ID;

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube);
        YouTubePlayerView youTubePlayerView = findViewById(R.id.youtube_player_view);
        youTubePlayerView.initialize(getApiKey(), this);
        VIDEO_ID = getIntent().getExtras().getString("id");
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        finish();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // Playback happens only when the player is non-null and VIDEO_ID passes H.hasString.
        if(player != null && H.hasString(VIDEO_ID)) {

            // A restored player already holds its video, so cueing is skipped.
            if (!wasRestored) {
                player.cueVideo(VIDEO_ID);
            }

            player.setFullscreen(true);
            player.play();
        }
    }

    private String getApiKey() {
        return getString(R.string.youtube_api_key);
    }

}
