package io.melsator.sdk

/** A video player that the host app gives the SDK through its SLRVideoPlayerProvider. */
interface SLRVideoPlayer {
    val isPlaying: Boolean
    val currentPosition: Long
    val duration: Long

    fun play()
    fun pause()
    fun seekTo(positionMs: Long)
    fun release()

    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)

    interface Listener {
        fun onIsPlayingChanged(isPlaying: Boolean) {}
        fun onPlayerStateChanged(state: State) {}
        fun onPlayerError(cause: Throwable?) {}
    }

    enum class State { IDLE, BUFFERING, READY, ENDED }

    /** HLS for ".m3u8" streams, DEFAULT for progressive files. */
    enum class Type { DEFAULT, HLS }

    enum class Mode { DEFAULT }
}
