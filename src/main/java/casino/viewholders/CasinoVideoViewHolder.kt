/*
 * Base for list items that loop a muted video over a poster image, with subclasses supplying both
 * views. Players come from VideoPlayerPool: bindPlayer launches a coroutine that acquires a
 * channel, waits to receive a Player, then configures and attaches it. playJob and
 * playerActionsJob act as guards, so the start methods launch nothing while a job is held and the
 * stop methods cancel and clear them. Bind and attach start both jobs; detach stops both and hands
 * the player back to the pool. A shared PlayersAction flow can release or restart players, and the
 * poster shows until playback starts and again on error.
 */
package casino.viewholders

import android.view.View
import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import casino.enums.PlayersAction
import casino.helpers.VideoPlayerPool

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView

import common.helpers.H
import common.helpers.coroutines.DispatcherProvider
import common.helpers.extensions.hide
import common.helpers.fade
import common.image_processing.ImageUtilsIf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.job
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
abstract class CasinoVideoViewHolder(
    itemView: View,
    private val imageUtils: ImageUtilsIf,
    private val lifecycleScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val videoPlayerPool: VideoPlayerPool,
    private val playerActions: Flow<PlayersAction>
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Last bound URLs; onBind compares the video URL to decide whether the current player must be
     * torn down.
     */
    private var videoUrl: String? = null
    private var posterUrl: String? = null

    private var playJob: Job? = null
    private var playerActionsJob: Job? = null
    /**
     * Kept so stopPlayer can take this holder out of the pool's awaiting queue if no player has
     * been delivered yet.
     */
    private var playerChannel: Channel<Player>? = null

    /**
     * Main-thread scope whose SupervisorJob is a child of the lifecycle job: its jobs end with the
     * lifecycle scope, and one failing job does not cancel the other.
     */
    private val viewHolderScope =
        CoroutineScope(dispatcherProvider.mainDispatcher + SupervisorJob(lifecycleScope.coroutineContext.job))

    private val playerEventListener = object : Player.EventListener {
        // A playback error brings the poster back and passes the exception to H.handleEx.
        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            showVideoPosterImageIfAvailable()
            H.handleEx(error)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            // Only the start of playback hides the poster; pausing does not bring it back.
            if (isPlaying) {
                hideVideoPosterImage()
            }
        }
    }

    fun onBind(videoUrl: String?, posterUrl: String?) {
        // For the same URL the running player is kept; startVideoPlayerJob then returns early
        // because playJob is still set, so only the poster URL changes.
        if (videoUrl != this.videoUrl) {
            stopVideoPlayerJob()
            stopPlayer()
        }
        this.videoUrl = videoUrl
        this.posterUrl = posterUrl
        startPlayerActionsJob()
        startVideoPlayerJob()
    }

    /**
     * Re-attachment restarts both jobs; if onBind already started them, the null guards make these
     * calls do nothing.
     */
    fun onAttach() {
        startPlayerActionsJob()
        startVideoPlayerJob()
    }

    /**
     * Order matters: stop reacting to pool actions, cancel any pending acquire, then stop and
     * detach the player.
     */
    fun onDetach() {
        stopPlayerActionsJob()
        stopVideoPlayerJob()
        stopPlayer()
    }

    private fun startPlayerActionsJob() {
        if (playerActionsJob != null) return
        playerActionsJob = playerActions
            .onEach { action ->
                when (action) {
                    // After RELEASE, playJob is null, so a later RESTART goes through
                    // startVideoPlayerJob's guard and binds a fresh player; other actions are
                    // ignored.
                    PlayersAction.RELEASE -> {
                        stopVideoPlayerJob()
                        releaseVideoPlayer()
                    }
                    PlayersAction.RESTART -> startVideoPlayerJob()
                    else -> {}
                }
            }
            .launchIn(viewHolderScope)
    }

    /**
     * The view's player is cleared so a later stopPlayer finds nothing to stop.
     */
    private fun releaseVideoPlayer() {
        videoPlayerView.player?.let {
            it.release()
            videoPlayerPool.release(it)
        }
        videoPlayerView.player = null
    }

    private fun stopPlayerActionsJob() {
        playerActionsJob?.cancel()
        playerActionsJob = null
    }

    private fun startVideoPlayerJob() {
        // A non-null playJob means a bind is pending or done; a new bind happens only after
        // stopVideoPlayerJob clears it.
        if (playJob != null) return
        bindPlayer(videoUrl)
    }

    private fun stopVideoPlayerJob() {
        playJob?.cancel()
        playJob = null
    }

    /**
     * The listener is removed so a player handed back to the pool no longer drives this holder's
     * poster.
     */
    private fun stopPlayer() {
        playerChannel?.let {
            videoPlayerPool.removeFromAwaitingQueue(it)
        }
        videoPlayerView.player?.let {
            it.playWhenReady = false
            it.stop()
            videoPlayerPool.stop(it)
            it.removeListener(playerEventListener)
        }
        videoPlayerView.player = null
    }

    private fun bindPlayer(url: String?) {
        // clean any previous job and show the poster
        playJob?.cancel()
        showVideoPosterImageIfAvailable()

        // With no URL only the poster, if any, is shown.
        if (url == null) return

        playJob = viewHolderScope.launch {
            // acquire an ExoPlayer
            val channel = videoPlayerPool.acquire().also { playerChannel = it }
            // Suspends until the pool hands over a player; cancelling playJob during the wait
            // abandons the acquire.
            val player = channel.receive()
            // loop muted playback from the start
            player.repeatMode = Player.REPEAT_MODE_ALL
            player.volume = 0f

            // A player from the pool may have been used before, so playback restarts from the
            // beginning.
            player.seekTo(0)

            // set video player view
            videoPlayerView.player = player
            // Build the media item.
            player.setMediaItem(MediaItem.fromUri(url))
            player.playWhenReady = true
            // listen for playback changes, then start preparing the media
            player.addListener(playerEventListener)
            // The listener is attached before prepare, so errors and the first playing state
            // during preparation reach it.
            player.prepare()
        }
    }

    private fun showVideoPosterImageIfAvailable() {
        // Null or blank poster hides the image; otherwise the fade and load start only when it is
        // not already visible, so repeated calls do not restart the animation or reload the image.
        if (posterUrl.isNullOrBlank()) {
            posterImageView.hide()
        } else if (posterImageView.visibility != View.VISIBLE) {
            posterImageView.clearAnimation()
            fadeIn(posterImageView)
            imageUtils.loadImage(posterUrl, posterImageView)
        }
    }

    private fun hideVideoPosterImage() {
        // An already hidden poster just has any running fade cancelled; a visible one fades out.
        if (posterImageView.visibility != View.VISIBLE) {
            posterImageView.clearAnimation()
            posterImageView.hide()
        } else {
            fadeOut(posterImageView)
        }
    }

    private fun fadeIn(view: View) {
        view.fade(true, null, null)
    }

    private fun fadeOut(view: View) {
        view.fade(false, null, null)
    }

    /**
     * Read only by methods, never during construction, so subclass initialisers can set them.
     */
    abstract val posterImageView: ImageView
    abstract val videoPlayerView: PlayerView
}
