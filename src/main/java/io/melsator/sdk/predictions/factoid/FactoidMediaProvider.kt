package io.melsator.sdk.predictions.factoid

import android.content.Context
import io.melsator.sdk.SLRVideoPlayer
import io.melsator.sdk.SLRVideoPlayerView
import io.melsator.sdk.model.predictions.FactoidVideo
import io.melsator.sdk.twitter.view.internal.media.TweetVideoPlayerCache

/**
 * Gives the factoid and tweet cards their video players (tweet videos through the shared tweet
 * player cache) and lets them go full screen.
 */
interface FactoidMediaProvider : TweetVideoPlayerCache {
    fun getVideoPlayerView(context: Context, type: SLRVideoPlayerView.Type): SLRVideoPlayerView?

    fun getVideoPlayer(video: FactoidVideo): SLRVideoPlayer?

    fun setFullScreen(fullScreen: Boolean)
}
