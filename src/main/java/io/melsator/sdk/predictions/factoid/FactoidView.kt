/*
 * Builds a factoid card in code each time applyState is called. It adds the sponsor logo, the
 * title, one media view (the video if there is one, else the image), then the body and a link
 * button. The provider passed in supplies the video player view and the player. openBrowser must
 * be set by the owner for the link button to do anything.
 */
package io.melsator.sdk.predictions.factoid

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import io.melsator.common.extensions.getDp
import io.melsator.common.extensions.loadUrl
import io.melsator.sdk.R
import io.melsator.sdk.SLRVideoPlayerView
import io.melsator.sdk.model.predictions.Factoid

/**
 * A factoid card: its title, body, picture or video, sponsor and link. The link opens through
 * openBrowser.
 */
class FactoidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called with the factoid's web URL when its link button is tapped. While it is null, a tap
     * does nothing.
     */
    var openBrowser: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
        val padding = 16f.getDp()
        setPadding(padding, padding, padding, padding)
    }

    fun applyState(factoid: Factoid?, provider: FactoidMediaProvider, type: FactoidViewType): View {
        removeAllViews()
        // A null factoid leaves the card empty, since the old views have already been removed.
        factoid ?: return this
        factoid.sponsorLogo?.let { logo -> addView(image(logo), LayoutParams(LayoutParams.WRAP_CONTENT, 24f.getDp())) }
        addView(AppCompatTextView(context).apply {
            text = factoid.title
            textSize = 18f
            // The factoid's own title colour is used when it has one; otherwise the title is
            // white.
            setTextColor(factoid.titleColor ?: ContextCompat.getColor(context, R.color.slr_white))
        })
        val video = factoid.video
        when {
            video != null -> addView(FactoidVideoView(context).apply {
                isFullScreen = type == FactoidViewType.FULL_SCREEN
                thumbnail = video.thumbnail
                playerView = provider.getVideoPlayerView(context, SLRVideoPlayerView.Type.SURFACE)
                onPlayClicked = { provider.getVideoPlayer(video)?.let { player -> play(player); player.play() } }
                onPauseClicked = { provider.getVideoPlayer(video)?.pause(); pause(showPlayButton = true, needReset = false) }
                // The expand button toggles full screen. In FULL_SCREEN it asks the provider to
                // leave full screen; from POPUP or OVERLAY it asks to enter it.
                expandButton.setOnClickListener { provider.setFullScreen(type != FactoidViewType.FULL_SCREEN) }
            }, LayoutParams(LayoutParams.MATCH_PARENT, 200f.getDp()))
            factoid.image != null -> addView(image(factoid.image), LayoutParams(LayoutParams.MATCH_PARENT, 200f.getDp()))
        }
        factoid.body?.let { body ->
            addView(AppCompatTextView(context).apply {
                text = body
                setTextColor(ContextCompat.getColor(context, R.color.slr_white))
            })
        }
        val url = factoid.webUrl
        if (url != null) {
            addView(AppCompatButton(context).apply {
                // The button shows the link label, or the URL itself when the factoid has no
                // label.
                text = factoid.urlLabel ?: url
                setOnClickListener { openBrowser?.invoke(url) }
            })
        }
        return this
    }

    private fun image(url: String) = AppCompatImageView(context).apply { loadUrl(url) }
}
