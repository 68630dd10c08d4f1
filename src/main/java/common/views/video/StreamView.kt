/*
 * Hosts an ExoPlayer view and keeps two overlay features, Replays and WatchNBet, in step with
 * fullscreen, controller visibility and playback. Each feature's UI state is written to its state
 * object and then pushed to ReplaysView or WatchNBetUIHelper, and most rules check the other
 * feature's state so that only one overlay is active at a time. Fullscreen moves rootView between
 * `parent` and `fullScreenParent`, either from the button or double tap or from orientation
 * changes, and `fromButtonClick` keeps those two paths apart. A replay is appended after the
 * stream as a second media item, reached with `next()` and left with `previous()`.
 */
package common.views.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import common.activities.CommonActivity
import common.helpers.H
import common.helpers.ReplaysHelper
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.views.common.BaseObservableView
import common.views.video.replays.ReplayItemUiModel
import common.views.video.replays.ReplaysState
import common.views.video.replays.ReplaysView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ExoplayerBinding
import gr.valdelor.sportsbook.helpers.TutorialHelper
import gr.valdelor.sportsbook.models.events.LiveEventDto

class StreamView(
    inflater: LayoutInflater,
    val parent: ViewGroup,
    private val fullScreenParent: FrameLayout?,
    private val watchNBetUIHelper: WatchNBetUIHelper? = null,
    private val tutorialHelper: TutorialHelper? = null
) : BaseObservableView<StreamViewInterface.StreamViewListener, Void>(), StreamViewInterface, CommonActivity.ConfigChangeListener, Player.EventListener {

    companion object {
        /**
         * Delay in milliseconds, used with `postDelayed`, before highlighted buttons are reset.
         */
        private const val HIGHLIGHT_DELAY = 4000L

        /**
         * Applied when fullscreen opens; on close, `defaultResizeMode` is restored instead.
         */
        private const val RESIZE_MODE_FULL_SCREEN = 0

        /**
         * Marks the button selected and, if asked, extends it in a posted call so the extend runs
         * after pending layout work.
         */
        fun ExtendedFloatingActionButton.activate(extend: Boolean) {
            isSelected = true
            if (extend) post { this@activate.extend() }
        }

        /**
         * When extended, the selected flag is cleared only after the shrink animation ends, so the
         * button keeps its selected look while it shrinks.
         */
        fun ExtendedFloatingActionButton.deactivate() {
            if (isExtended) {
                shrink(object : ExtendedFloatingActionButton.OnChangedCallback() {
                    override fun onShrunken(extendedFab: ExtendedFloatingActionButton?) {
                        this@deactivate.isSelected = false
                    }
                })
            } else {
                isSelected = false
            }
        }
    }

    override val rootView: View = inflater.inflate(R.layout.exoplayer, parent, false)
    /**
     * Drives which controller widgets `invalidatePlayerControls` shows: streaming, playing a
     * replay, or a replay that has ended.
     */
    private var playerControlsState = PlayerControlsState.Streaming
    private var watchNBetState = WatchNBetState()
    private val replaysState = ReplaysState()
    private val exclusivityLogoView = findViewById<View>(R.id.iv_exclusivity_logo)
    private var exclusivityLogoState = ExclusivityLogoState()
    /**
     * Controller show and hide events are the main trigger for showing or dimming the Replays and
     * WatchNBet buttons.
     */
    private val playerControlViewVisibilityListener = PlayerControlView.VisibilityListener { visibility ->
        if (visibility == View.VISIBLE) {
            onShowPlayerControls()
        } else {
            onHidePlayerControls()
        }
    }
    private var playerView: PlayerView? = null
    private val replaysView: ReplaysView

    private var hasFullScreen = false

    /**
     * True while rootView sits in `fullScreenParent`; WatchNBet buttons are only shown while this
     * is set.
     */
    private var mExoPlayerFullscreen = false
    private var mFullScreenButton: ImageView? = null
    private var mGestureDetector: GestureDetector? = null

    /**
     * Setting it applies the mode at once, and `closeFullscreen` falls back to it.
     */
    override var defaultResizeMode: Int = 0
        set(value) {
            field = value
            setResizeMode(value)
        }

    override fun setResizeMode(resizeMode: Int) {
        playerView?.setResizeMode(resizeMode)
    }

    /**
     * Set by `toggleFullscreen` so the orientation change the toggle may cause is not handled a
     * second time by `onConfigurationChanged`.
     */
    private var fromButtonClick = false

    init {
        (parent.context as? CommonActivity)?.setConfigChangeListener(this)

        playerView = rootView.findViewById(R.id.exoplayer)
        playerView?.setControllerVisibilityListener(playerControlViewVisibilityListener)

        // When WatchNBet opens its markets, the controller and the Replays UI are hidden first so
        // the two overlays never show together.
        watchNBetUIHelper?.init(ExoplayerBinding.bind(rootView)) {
            playerView?.forceHideController()
            notifyReplaysUiState(StreamUiState.Hide)
            notifyWatchNBetUiState(WatchNBetUiState.ShowMarkets)
        }

        // Replay flow: a click clears the old URL and enters Entering while listeners fetch the
        // URL; `notifyReplayUrlState` and `onReplayReady` both call `playReplay`, which only
        // proceeds once both the URL and the Ready state are present. Closing goes back to the
        // stream item with `previous()`.
        replaysView = ReplaysView(
            binding = ExoplayerBinding.bind(rootView),
            onReplaysButtonClick = {
                replaysState.selectedReplayId = ""
                playerView?.forceHideController()
                notifyReplaysUiState(ReplaysUiState.ShowReplayList())
                notifyWatchNBetUiState(StreamUiState.Hide)
                mCommonListeners.forEach { listener ->
                    listener.onReplaysButtonClick()
                }
            },
            onReplayClick = { replayId, incidentTitle ->
                replaysState.replayUrl = ""
                replaysState.selectedReplayId = replayId
                notifyReplaysUiState(ReplaysUiState.ShowReplay.Entering)
                mCommonListeners.forEach { listener ->
                    listener.onReplayClick(replayId, incidentTitle)
                }
            }, onReplayCloseClick = {
                replaysState.replayUrl = ""
                notifyReplaysUiState(ReplaysUiState.ShowReplay.Closing)
                playerView?.player?.previous()
                setPlayerControlsState(PlayerControlsState.Streaming)
                mCommonListeners.forEach { listener ->
                    listener.onReplayCloseClick()
                }
            }, onReplayRestartClick = {
                playerView?.player?.seekTo(0)
                setPlayerControlsState(PlayerControlsState.Playing)
                notifyReplaysUiState(ReplaysUiState.ShowReplay.Playing)
            }, onReplayReady = {
                notifyReplaysUiState(ReplaysUiState.ShowReplay.Ready)
                playReplay()
            }, onReplayClosed = {
                notifyReplaysUiState(StreamUiState.ShowButton(false))
                if (mExoPlayerFullscreen && watchNBetState.isAvailable) notifyWatchNBetUiState(StreamUiState.ShowButton(false))
                setExclusivityLogoState(exclusivityLogoState.copy(uiState = StreamUiState.ShowButton(true)))
            })
    }

    /**
     * Stores the state before redrawing so later checks read the same value that is on screen.
     */
    private fun setPlayerControlsState(playerControlsState: PlayerControlsState) {
        this.playerControlsState = playerControlsState
        playerView?.invalidatePlayerControls(playerControlsState)
    }

    /**
     * The state is kept here as well because other methods branch on `watchNBetState.uiState`
     * without asking the helper.
     */
    private fun notifyWatchNBetUiState(newUiState: StreamUiState) {
        watchNBetState.uiState = newUiState
        watchNBetUIHelper?.notifyState(watchNBetState.uiState)
    }

    /**
     * The optional callback is handed to ReplaysView and runs after its animation, which lets a
     * Closing state be followed by the list.
     */
    private fun notifyReplaysUiState(newUiState: StreamUiState, onAnimationEndCallback: (() -> Unit)? = null) {
        replaysState.uiState = newUiState
        replaysView.notifyState(replaysState.uiState, onAnimationEndCallback)
    }

    private fun setExclusivityLogoState(exclusivityLogoState: ExclusivityLogoState) {
        this.exclusivityLogoState = exclusivityLogoState
        exclusivityLogoView?.visibility = if (exclusivityLogoState.isLogoVisible) View.VISIBLE else View.GONE
    }

    /**
     * Calls the given action on every double tap and still returns the default result.
     */
    class GestureListener(val testEvent: () -> Unit) : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            testEvent()
            return super.onDoubleTap(e)
        }
    }

    /**
     * With fullscreen enabled, both the button and a double tap on the player toggle it; with it
     * disabled, the button is hidden and the handlers are replaced with no-ops.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun hasFullscreenState(hasFullscreenState: Boolean) {
        hasFullScreen = hasFullscreenState
        mFullScreenButton = playerView?.findViewById<PlayerControlView>(R.id.exo_controller)?.findViewById(R.id.exo_fullscreen_button)

        if (hasFullscreenState) {
            mFullScreenButton?.setOnClickListener { toggleFullscreen() }
            mGestureDetector = GestureDetector(context, GestureListener { toggleFullscreen() })
            playerView?.setOnTouchListener { v, event -> mGestureDetector?.onTouchEvent(event) ?: false }
        } else {
            mFullScreenButton?.visibility = View.GONE
            mFullScreenButton?.setOnClickListener { }
            playerView?.setOnTouchListener(null)
        }
    }

    /**
     * Returns a centred size for tablets, or null to fill the parent. Example, tablet in portrait
     * at 1200x1920: h = 1200*9/16 = 675, ratio = 675/1920 ≈ 0.35 > 0.25, so w = 0.5*1920 = 960 and
     * h = 540, giving [960, 540]. On a phone the result is always null. Any exception also gives
     * null.
     */
    private fun getLegalVideoSize(): IntArray? {
        return try {
            val screen: Point = H.getScreenSize()
            var w = screen.x
            var h = w * 9 / 16
            var isTooBig = false
            // Because w equals screen.x, this reduces to h / screen.y, the share of the screen
            // height a 16:9 video at full width would use.
            val aspectRatio = w * h / (screen.x * screen.y).toDouble()
            if (aspectRatio > 0.25 && H.getResources().getBoolean(R.bool.isTablet)) {
                isTooBig = true
                w = (0.5 * (if (H.isLandscape()) screen.x else screen.y)).toInt()
                h = w * 9 / 16
            }
            if (isTooBig) intArrayOf(w, h) else null
        } catch (e: java.lang.Exception) {
            H.handleEx(e)
            null
        }
    }

    /**
     * Records the click before toggling so `closeFullscreen` and the next `onConfigurationChanged`
     * can tell it from a rotation.
     */
    override fun toggleFullscreen() {
        this.fromButtonClick = true
        if (mExoPlayerFullscreen) {
            closeFullscreen()
        } else {
            openFullscreen()
        }
    }

    /**
     * The setter registers this view on the new player so `onPlaybackStateChanged` sees when a
     * replay ends.
     */
    override var player: ExoPlayer?
        get() = playerView?.player as? ExoPlayer
        set(player) {
            playerView?.player = player
            playerView?.player?.addListener(this)
        }

    /**
     * Does nothing without a context or `fullScreenParent`, or when fullscreen is already open, so
     * repeated calls are harmless.
     */
    private fun openFullscreen() {
        if (context != null && !mExoPlayerFullscreen && fullScreenParent != null) {
            // Returns early if rootView is not attached, because there is nothing to move.
            val parent = rootView.parent as? ViewGroup ?: return

            parent.removeView(rootView)

            val legalVideoSize = getLegalVideoSize()

            if (legalVideoSize == null) {
                fullScreenParent.addView(rootView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            } else {
                val params = FrameLayout.LayoutParams(legalVideoSize[0], legalVideoSize[1])
                params.gravity = Gravity.CENTER
                fullScreenParent.addView(rootView, params)
            }

            mFullScreenButton?.isSelected = true
            mExoPlayerFullscreen = true

            setResizeMode(RESIZE_MODE_FULL_SCREEN)
            setWindowFlagsForFullScreen()

            fullScreenParent.show()

            // Listeners are told only for user-driven opens, not for rotation-driven ones.
            if (fromButtonClick) {
                mCommonListeners.forEach { listener ->
                    listener.onFullscreenOpen()
                }
            }

            // Highlights the available feature buttons on entry, but not while a replay list or
            // replay is showing.
            if (replaysState.uiState.isIdle) {
                highlightButtons(replaysState.isAvailable, watchNBetState.isAvailable)
            }
        }
    }

    /**
     * Reverses `openFullscreen`: window flags are cleared, rootView goes back to the end of
     * `parent`, and the default resize mode returns.
     */
    override fun closeFullscreen() {
        if (context != null && mExoPlayerFullscreen) {
            unsetWindowFlagsFromFullScreen()

            val parent = rootView.parent as ViewGroup
            parent.removeView(rootView)
            this.parent.addView(rootView)

            mExoPlayerFullscreen = false
            fullScreenParent?.hide()
            mFullScreenButton?.isSelected = false

            setResizeMode(defaultResizeMode)

            if (fromButtonClick) {
                // Check for config change
                if (this.parent.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    fromButtonClick = false
                }

                mCommonListeners.forEach { listener ->
                    listener.onFullscreenClose()
                }
            }

            // WatchNBet is hidden outside fullscreen, while an idle Replays button stays visible
            // and is active only if the controller is showing.
            notifyWatchNBetUiState(StreamUiState.Hide)
            if (replaysState.isAvailable && replaysState.uiState.isIdle) notifyReplaysUiState(StreamUiState.ShowButton(playerView?.isControllerVisible == true))
        }
    }

    /**
     * If the controller is already hidden, `hideController` would not trigger the visibility
     * listener, so the hide logic is called directly.
     */
    private fun PlayerView.forceHideController() = if (!isControllerVisible) onHidePlayerControls() else hideController()

    /**
     * A Replays button or a replay list with no selection becomes an active button. Leaving the
     * empty list this way also tells listeners through `onStreamClick(true)`. A selected replay is
     * left alone.
     */
    private fun onShowPlayerControls() {
        //Don't show button while buffering
        if (playerView?.player?.playbackState == Player.STATE_BUFFERING) return

        if (replaysState.isAvailable) {
            val replayButtonState = replaysState.uiState
            if (replayButtonState is StreamUiState.ShowButton || replayButtonState is StreamUiState.Hide) {
                notifyReplaysUiState(StreamUiState.ShowButton(true))
            } else if (replayButtonState is ReplaysUiState.ShowReplayList && replayButtonState.selectedReplayId.isEmpty()) {
                notifyReplaysUiState(StreamUiState.ShowButton(true))
                mCommonListeners.forEach { listener ->
                    listener.onStreamClick(true)
                }
            }
        }

        if (mExoPlayerFullscreen && watchNBetState.isAvailable && replaysState.uiState.isIdle) {
            // A tap on the stream while the markets are open first lets the helper react, then the
            // WatchNBet button is shown as active.
            if (watchNBetState.uiState is WatchNBetUiState.ShowMarkets) watchNBetUIHelper?.onStreamClicked()
            notifyWatchNBetUiState(StreamUiState.ShowButton(true))
        }
    }

    /**
     * Only an active Replays button is dimmed; list or replay states stay as they are.
     */
    private fun onHidePlayerControls() {
        if (replaysState.isAvailable) {
            val currentButtonState = replaysState.uiState
            if (currentButtonState is StreamUiState.ShowButton && currentButtonState.isActive) notifyReplaysUiState(StreamUiState.ShowButton(false))
        }

        if (mExoPlayerFullscreen && watchNBetState.isAvailable && replaysState.uiState.isIdle) {
            notifyWatchNBetUiState(StreamUiState.ShowButton(false))
        }
    }

    /**
     * The fullscreen button needs both `hasFullScreen` and the controls state, so disabling
     * fullscreen keeps it hidden in every state.
     */
    private fun PlayerView.invalidatePlayerControls(playerControlsState: PlayerControlsState) {
        findViewById<View>(R.id.exo_play_buttons)?.visibility = if (playerControlsState.playPauseVisible) View.VISIBLE else View.GONE
        findViewById<View>(R.id.exo_restart)?.visibility = if (playerControlsState.restartVisible) View.VISIBLE else View.GONE
        findViewById<View>(R.id.exo_fullscreen_button)?.visibility = if (hasFullScreen && playerControlsState.fullscreenVisible) View.VISIBLE else View.GONE
        findViewById<View>(R.id.exo_progress)?.visibility = if (playerControlsState.progressVisible) View.VISIBLE else View.GONE
    }

    /**
     * Highlights the buttons of the available features and resets them after [HIGHLIGHT_DELAY].
     */
    private fun highlightButtons(replaysAvailable: Boolean, watchNBetAvailable: Boolean) {
        val showButton = StreamUiState.ShowButton(isActive = true, animate = true)

        if(replaysAvailable) notifyReplaysUiState(showButton)
        if(watchNBetAvailable) notifyWatchNBetUiState(showButton)

        // The reset happens only where the state still equals `showButton`, so a button the user
        // has changed in the meantime keeps its new state.
        rootView.handler?.postDelayed({
            // Reset the buttons that are still highlighted.
            val hideButton = StreamUiState.ShowButton(isActive = false)

            if (replaysState.uiState == showButton) notifyReplaysUiState(hideButton)
            if (watchNBetState.uiState == showButton) notifyWatchNBetUiState(hideButton)
        }, HIGHLIGHT_DELAY)
    }

    /**
     * Keeps the screen on and hides the status bar while fullscreen; nothing happens when the
     * context is not an Activity.
     */
    private fun setWindowFlagsForFullScreen() {
        val window = (context as? Activity)?.window ?: return
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.setGravity(Gravity.CENTER)
    }

    private fun unsetWindowFlagsFromFullScreen() {
        val window = (context as? Activity)?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Resizes the current layout params in place, which works because inflating with `parent` set
     * them; phones keep their layout size.
     */
    override fun initRightSize() {
        val legalVideoSize = getLegalVideoSize()
        if (legalVideoSize != null) {
            rootView.layoutParams.width = legalVideoSize[0]
            rootView.layoutParams.height = legalVideoSize[1]
        }
    }

    override fun removeOrientationListener() {
        (parent.context as? CommonActivity)?.setConfigChangeListener(null)
    }

    /**
     * Orientation drives fullscreen (portrait closes it, landscape opens it) unless the change
     * came from the toggle, in which case the flag is only consumed. Any running tutorial sequence
     * is cancelled on a rotation-driven change.
     */
    override fun onConfigurationChanged() {
        if (fromButtonClick) {
            fromButtonClick = false
        } else {
            if (parent.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                closeFullscreen()
            } else {
                openFullscreen()
            }

            tutorialHelper?.cancelCurrentSequence()
        }
    }

    override fun setWatchNBetMarketsAdapter(watchNBetMarketsAdapter: WatchNBetMarketsAdapter?) {
        watchNBetUIHelper?.setWatchNBetMarketsAdapter(watchNBetMarketsAdapter)
    }

    override fun notifyEvent(event: LiveEventDto) {
        watchNBetUIHelper?.notifyEvent(event)
        // WatchNBet counts as available only when the event lists overlay market ids; an empty
        // list hides its UI.
        watchNBetState.isAvailable = event.streamOverlayMarketIds.isNotEmpty()
        if (mExoPlayerFullscreen && watchNBetState.isAvailable && replaysState.uiState.isIdle) {
            // Only a hidden button is promoted, so open markets or a highlighted button are not
            // reset on each event update.
            if (watchNBetState.uiState == StreamUiState.Hide) notifyWatchNBetUiState(StreamUiState.ShowButton(true))
        } else {
            notifyWatchNBetUiState(StreamUiState.Hide)
        }
    }

    override fun notifyEvent() {
        watchNBetUIHelper?.notifyEvent()
        if (mExoPlayerFullscreen && watchNBetState.isAvailable && replaysState.uiState.isIdle) {
            if (watchNBetState.uiState == StreamUiState.Hide) notifyWatchNBetUiState(StreamUiState.ShowButton(true))
        } else {
            notifyWatchNBetUiState(StreamUiState.Hide)
        }
    }

    //Show Replays button conditionally if the hit has replays (list is not empty)
    override fun notifyReplays(replaysList: List<ReplayItemUiModel>) {
        // An empty list hides the Replays UI; selection flags are recomputed from the stored id so
        // the open replay stays marked after a refresh.
        replaysState.isAvailable = replaysList.isNotEmpty()
        replaysList.forEach { replay -> replay.isSelected = replay.id == replaysState.selectedReplayId }
        replaysView.notifyReplays(replaysList)
        // Highlights only from Hide and only while WatchNBet is idle; in every other case,
        // including when WatchNBet is busy, the Replays UI is hidden.
        if (replaysState.isAvailable && watchNBetState.uiState.isIdle) {
            if (replaysState.uiState == StreamUiState.Hide) highlightButtons(replaysAvailable = true, watchNBetAvailable = false)
        } else {
            notifyReplaysUiState(StreamUiState.Hide)
        }
    }

    /**
     * Needs both the fetched URL and the Ready state, whichever arrives last; moves to the replay
     * item, switches the controls and hides the exclusivity logo.
     */
    private fun playReplay() {
        if (replaysState.replayUrl.isNotEmpty() && replaysState.uiState == ReplaysUiState.ShowReplay.Ready) {
            playerView?.player?.next()
            setPlayerControlsState(PlayerControlsState.Playing)
            notifyReplaysUiState(ReplaysUiState.ShowReplay.Playing)
            setExclusivityLogoState(exclusivityLogoState.copy(uiState = StreamUiState.Hide))
        }
    }

    /**
     * The stream stays at index 0; any earlier replay at index 1 or later is removed before the
     * new item is added, so `next()` and `previous()` always move between the two.
     */
    private fun prepareReplay() {
        val mediaItemShotId = MediaItem.fromUri(replaysState.replayUrl)
        playerView?.player?.apply {
            if (mediaItemCount > 1) {
                // More than one item in the player means we already prepared a replay item.
                removeMediaItems(1, mediaItemCount)
            }

            addMediaItem(mediaItemShotId)
        }
    }

    /**
     * On error, the replay closes, the list is shown after the closing animation, and the player
     * returns to the stream item.
     */
    override fun notifyReplayUrlState(state: ReplaysHelper.ReplayUrlState) {
        when (state) {
            is ReplaysHelper.ReplayUrlState.Success -> {
                replaysState.replayUrl = state.url
                prepareReplay()
                playReplay()
            }

            ReplaysHelper.ReplayUrlState.Idle, ReplaysHelper.ReplayUrlState.Loading -> Unit
            ReplaysHelper.ReplayUrlState.Error -> {
                H.showToast(rootView.resources?.getString(R.string.replays_replay_error_message))
                replaysState.replayUrl = ""
                notifyReplaysUiState(ReplaysUiState.ShowReplay.Closing) { notifyReplaysUiState(ReplaysUiState.ShowReplayList()) }
                playerView?.player?.previous()
            }
        }
    }

    override fun setExclusivity(isExclusive: Boolean) {
        // Only the first property of the copy is replaced, so the logo's current UI state is kept.
        setExclusivityLogoState(exclusivityLogoState.copy(isExclusive))
    }

    override fun isFullScreen(): Boolean = mExoPlayerFullscreen

    /**
     * When a replay finishes, the list reopens with that replay still selected, and the controls
     * switch to the ended layout with its restart button.
     */
    override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
        if (playbackState == Player.STATE_ENDED && replaysState.uiState == ReplaysUiState.ShowReplay.Playing) {
            notifyReplaysUiState(ReplaysUiState.ShowReplayList(replaysState.selectedReplayId))
            setPlayerControlsState(PlayerControlsState.Ended)
        }
    }
}
