package io.melsator.sdk

import android.view.View

/** The view that shows an SLRVideoPlayer, made by the host's SLRVideoPlayerProvider. */
interface SLRVideoPlayerView {
    val view: View
    var videoPlayer: SLRVideoPlayer?
    var showControls: Boolean
    var resizeMode: ResizeMode

    enum class Type { SURFACE, TEXTURE }

    enum class ResizeMode { FIT, FILL, ZOOM }
}
