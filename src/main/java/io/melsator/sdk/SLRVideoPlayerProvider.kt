package io.melsator.sdk

import android.content.Context

/**
 * Set by the host app through MelsaTor.setVideoPlayerProvider; without one the SDK shows no
 * videos.
 */
interface SLRVideoPlayerProvider {
    fun getVideoPlayerView(context: Context, type: SLRVideoPlayerView.Type): SLRVideoPlayerView?

    fun getVideoPlayer(url: String, type: SLRVideoPlayer.Type, mode: SLRVideoPlayer.Mode): SLRVideoPlayer?
}
