/*
 * Sets the contract for a stream player view. The view holds an ExoPlayer and a default resize
 * mode, and it controls fullscreen, sizing and orientation listening. It takes in live event,
 * replay list, replay URL state and Watch'n'Bet market adapter updates. It reports stream,
 * fullscreen and replay clicks to its StreamViewListener, and it also receives configuration
 * changes from CommonActivity.
 */
package common.views.video

import com.google.android.exoplayer2.ExoPlayer

import common.activities.CommonActivity
import common.helpers.ReplaysHelper
import common.views.common.BaseObservableViewInterface
import common.views.video.replays.ReplayItemUiModel

import gr.valdelor.sportsbook.models.events.LiveEventDto

interface StreamViewInterface : BaseObservableViewInterface<StreamViewInterface.StreamViewListener, Void>,
    CommonActivity.ConfigChangeListener {

    var player: ExoPlayer?
    var defaultResizeMode: Int

    fun setResizeMode(resizeMode: Int)
    fun initRightSize()
    fun removeOrientationListener()
    fun setExclusivity(isExclusive: Boolean)
    fun hasFullscreenState(hasFullScreen: Boolean)
    fun toggleFullscreen()
    fun closeFullscreen()
    fun isFullScreen(): Boolean
    fun notifyEvent(event: LiveEventDto)
    fun notifyEvent()
    fun notifyReplays(replays: List<ReplayItemUiModel>)
    fun notifyReplayUrlState(state: ReplaysHelper.ReplayUrlState)
    fun setWatchNBetMarketsAdapter(watchNBetMarketsAdapter: WatchNBetMarketsAdapter?)

    interface StreamViewListener {
        fun onStreamClick(replaysClosed: Boolean)
        fun onFullscreenOpen()
        fun onFullscreenClose()

        fun onReplaysButtonClick()
        fun onReplayCloseClick()
        fun onReplayClick(replayId: String, incidentTitle: String)
    }
}
