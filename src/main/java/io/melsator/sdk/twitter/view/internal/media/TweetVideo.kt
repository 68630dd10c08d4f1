package io.melsator.sdk.twitter.view.internal.media

import io.melsator.sdk.SLRVideoPlayer
import java.io.Serializable

/**
 * A video or animated gif of a tweet. mediaType is the tweet media type ("video" or
 * "animated_gif"); only videos show the player controls.
 */
data class TweetVideo(
    val url: String,
    val mediaType: String,
    val thumbnail: String? = null,
    val duration: Long = 0L,
    val type: SLRVideoPlayer.Type = SLRVideoPlayer.Type.DEFAULT,
) : Serializable {
    val showVideoControls: Boolean
        get() = mediaType == "video"
}
