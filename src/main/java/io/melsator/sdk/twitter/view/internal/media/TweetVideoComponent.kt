/*
 * Caches one player per video url. getPlayer builds a player on the first request and returns the
 * stored one after that, while release stops a player and forgets it.
 */
package io.melsator.sdk.twitter.view.internal.media

import io.melsator.sdk.MelsaTor
import io.melsator.sdk.SLRVideoPlayer

/** The app-wide cache of tweet video players, keyed by video url. */
class TweetVideoComponent : TweetVideoPlayerCache {

    private val players = mutableMapOf<String, SLRVideoPlayer>()

    /**
     * Synchronized, so two callers can't build two players for one url. With no provider, or a
     * null player, nothing is stored and null is returned.
     */
    @Synchronized
    override fun getPlayer(video: TweetVideo): SLRVideoPlayer? =
        players[video.url] ?: MelsaTor.videoPlayerProvider
            ?.getVideoPlayer(video.url, video.type, SLRVideoPlayer.Mode.DEFAULT)
            ?.also { players[video.url] = it }

    @Synchronized
    override fun releasePlayer(video: TweetVideo) {
        players.remove(video.url)?.release()
    }

    @Synchronized
    override fun releaseAll() {
        // Every player is released before the map is cleared, so none is dropped still running.
        players.values.forEach { it.release() }
        players.clear()
    }
}
