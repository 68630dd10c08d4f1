package io.melsator.sdk.twitter.view.internal.media

import io.melsator.sdk.SLRVideoPlayer

/** Keeps one player per tweet video, so a video goes on playing where another screen left it. */
interface TweetVideoPlayerCache {
    /** The player of video, built by the host's video player provider; null without a provider. */
    fun getPlayer(video: TweetVideo): SLRVideoPlayer?

    fun releasePlayer(video: TweetVideo)

    fun releaseAll()
}
