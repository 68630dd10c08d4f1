/*
 * Builds a tweet card in code, one view at a time. applyState clears the layout, then adds the
 * sponsor logo, the title, the account, the text and at most one media view, with a video taking
 * precedence over an image. Video playback goes through the FactoidMediaProvider passed in, which
 * supplies the player view and the player for the tweet's video and switches to full screen.
 */
package io.melsator.sdk.predictions.factoid

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.loadUrl
import io.melsator.sdk.R
import io.melsator.sdk.SLRVideoPlayerView
import io.melsator.sdk.twitter.TweetUI

/** A tweet shown as a factoid: the title, the account, the text and the tweet's media. */
class FactoidTweetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        val padding = 16f.getDp()
        setPadding(padding, padding, padding, padding)
    }

    fun applyState(
        tweetUI: TweetUI?,
        title: String?,
        sponsorship: String?,
        provider: FactoidMediaProvider,
        isOverlay: Boolean,
    ): View {
        // Each call rebuilds the card from scratch, so a second call with new data replaces the
        // old views instead of adding to them.
        removeAllViews()
        sponsorship?.let { logo -> addView(AppCompatImageView(context).apply { loadUrl(logo) }, LayoutParams(LayoutParams.WRAP_CONTENT, 24f.getDp())) }
        title?.let { addView(text(it, 18f)) }
        // Without a tweet, the card keeps only the sponsor logo and the title.
        tweetUI ?: return this
        addView(text(tweetUI.account, 14f))
        tweetUI.text?.let { addView(text(it, 14f)) }
        val video = tweetUI.video
        when {
            // The media box is 160dp tall in the overlay and 200dp tall elsewhere.
            video != null -> addView(FactoidVideoView(context).apply {
                isFullScreen = false
                thumbnail = video.thumbnail
                duration = video.duration
                playerView = provider.getVideoPlayerView(context, SLRVideoPlayerView.Type.SURFACE)
                // Play asks the provider's player cache for this video's player and attaches it
                // before starting playback. If the provider returns no player, nothing plays.
                onPlayClicked = { provider.getPlayer(video)?.let { player -> play(player); player.play() } }
                onPauseClicked = { provider.getPlayer(video)?.pause(); pause(showPlayButton = true, needReset = false) }
                expandButton.setOnClickListener { provider.setFullScreen(true) }
            }, LayoutParams(LayoutParams.MATCH_PARENT, if (isOverlay) 160f.getDp() else 200f.getDp()))
            tweetUI.image != null -> addView(
                AppCompatImageView(context).apply { loadUrl(tweetUI.image) },
                LayoutParams(LayoutParams.MATCH_PARENT, if (isOverlay) 160f.getDp() else 200f.getDp())
            )
        }
        return this
    }

    private fun text(value: String, size: Float) = AppCompatTextView(context).apply {
        text = value
        textSize = size
        setTextColor(ContextCompat.getColor(context, R.color.slr_white))
    }
}
