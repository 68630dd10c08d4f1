package io.melsator.sdk.calls.call

import android.content.Context
import androidx.lifecycle.viewModelScope
import io.melsator.common.data.notifications.InAppNotificationsService
import io.melsator.common.data.video.VideoCall
import io.melsator.common.data.video.VideoCallProvider
import io.melsator.common.data.video.VideoQuality
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.mvi.SLRViewEvent
import io.melsator.common.mvi.SLRViewModel
import io.melsator.common.session.Session
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.SLRAppHost
import io.melsator.sdk.model.calls.ParticipantStatus
import io.melsator.sdk.model.messaging.Topic
import io.melsator.sdk.repository.sybemex.SybeMexRepo
import io.melsator.sdk.repository.tinodecontacts.TinodeContactRepo
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** Tells the screen to show the participants' labels. */
data object ShowLabels : SLRViewEvent

/** What started a reconnect of the watch party. */
enum class ReconnectSource {
    VIDEO_CALL,
}

/** Applies a state update given as a plain function of the state. */
internal fun SybeMexViewModel.updateState(reducer: (SybeMexState) -> SybeMexState) {
    updateState { reducer(it) }
}

/**
 * Runs the video call of the watch party on topicId: its events become the state (through
 * VideoCallEventCollector), and it is reconnected once after an unexpected disconnect.
 */
class SybeMexViewModel(
    val context: Context,
    val topicId: String,
    val session: Session,
    private val videoCallProvider: VideoCallProvider,
    val tinodeContactsRepo: TinodeContactRepo,
    val inAppNotificationsService: InAppNotificationsService,
    private val sybeMexRepo: SybeMexRepo,
    dispatcherProvider: SLRCoroutineDispatcherProvider,
) : SLRViewModel<SybeMexState>(SybeMexState(), dispatcherProvider) {

    val videoCall: VideoCall = videoCallProvider.create()

    /** What the watch-party screen shows. */
    val state: Flow<SybeMexState> = _state

    /** The party's topic, once known; only its owner is told about joiners. */
    var topic: Topic? = null

    /** Answers whether the watch-party screen is open; unset, nobody is notified. */
    var isWpUIOpened: (() -> Boolean)? = null

    /** The host whose tooltip settings are read. */
    var appHost: SLRAppHost? = null

    var hasNetworkConnection: Boolean = true

    // Per-user flags kept outside the state, by user id.
    val videosCache = ConcurrentHashMap<String, Boolean>()
    val audiosMutedCache = ConcurrentHashMap<String, Boolean>()
    val participantsOnCallCache = ConcurrentHashMap<String, Boolean>()

    val activeSpeakerId = AtomicReference<String?>(null)
    val isLockInProgress = AtomicBoolean(false)

    var reconnectJob: Job? = null
    var lastReconnectSource: ReconnectSource? = null
    var startWpJob: Job? = null

    // Events for the host screen rather than the watch-party screen, e.g. why the party ended.
    internal val _sharedViewEvents = Channel<SLRViewEvent>(Channel.BUFFERED)
    val sharedViewEvents: Flow<SLRViewEvent> = _sharedViewEvents.receiveAsFlow()

    init {
        viewModelScope.launch {
            videoCall.events.collect(VideoCallEventCollector(this@SybeMexViewModel))
        }
    }

    /**
     * Starts the watch party on this device: joins its topic, makes it the active watch party and
     * connects its video call, camera and microphone on. It ends when the app closes the active
     * watch party.
     */
    fun start() {
        if (startWpJob != null) return
        startWpJob = viewModelScope.launch {
            topic = sybeMexRepo.joinSybeMex(topicId).getOrNull()
            updateState { it.copy(title = topic?.name, isOwner = topic?.isOwner == true) }
            sybeMexRepo.openSybeMex(topicId)
            videoCall.init(isVideoEnabled = true, isSurfaceViewEnabled = appHost?.isSybeMexSurfaceViewEnabled == true)
            updateState(VideoCallLocalStateUpdate(this@SybeMexViewModel, topicId, hasVideo = true, hasAudio = true))
            startVideoCall(this)
        }
        viewModelScope.launch {
            session.activeWpId.first { it == topicId }
            session.activeWpId.first { it != topicId }
            if (currentState.status !is Status.Ended) endSybeMex(reason = "active watch party closed")
        }
    }

    /** Leaves the watch party: the call ends and it is no longer the active one. */
    fun leave() {
        endSybeMex(reason = "left")
        sybeMexRepo.closeActiveSybeMex()
    }

    fun toggleCamera() = videoCall.toggleCamera { isOn ->
        updateState(VideoCallLocalStateUpdate(this, topicId, hasVideo = isOn, hasAudio = videoCall.isAudioEnabled()))
    }

    fun toggleMicrophone() = videoCall.toggleMicrophone { isOn ->
        updateState(VideoCallLocalStateUpdate(this, topicId, hasVideo = videoCall.isVideoEnabled(), hasAudio = isOn))
    }

    /** MEDIUM while few remote participants are on the call, LOW once there are more. */
    fun checkVideoQuality() {
        val quality =
            if (participantsOnCallCache.size > MAX_MEDIUM_QUALITY_PARTICIPANTS) VideoQuality.LOW else VideoQuality.MEDIUM
        videoCall.setVideoQuality(quality)
    }

    /** Brings each participant's status in line with who is on the call now. */
    fun checkParticipantsDifference() {
        updateState(checkEquality = true) { state ->
            state.copy(others = state.others.map { it.copy(status = getParticipantStatus(it.userId)) })
        }
    }

    /** Active for a participant who is on the call, else none. */
    fun getParticipantStatus(userId: String?): ParticipantStatus? =
        if (userId != null && participantsOnCallCache[userId] == true) ParticipantStatus.Active else null

    fun statusLive(reason: String) {
        SLRLog.i(TAG, "statusLive $reason")
        updateState { it.copy(status = Status.Live) }
    }

    fun cancelReconnect() {
        reconnectJob?.cancel()
        reconnectJob = null
    }

    /** Disconnects the call and connects it again; a reconnect lasts until the call is connected. */
    fun tryReconnect(source: ReconnectSource) {
        SLRLog.i(TAG, "tryReconnect $source")
        lastReconnectSource = source
        videoCall.disconnect(false)
        reconnectJob = viewModelScope.launch {
            startVideoCall(this)
        }.also { startWpJob = it }
    }

    fun endSybeMex(isSybeMexEnded: Boolean = false, reason: String) {
        SLRLog.i(TAG, "endSybeMex isSybeMexEnded=$isSybeMexEnded reason=$reason")
        cancelReconnect()
        startWpJob?.cancel()
        videoCall.disconnect(true)
        updateState { it.copy(status = Status.Ended(isSybeMexEnded)) }
    }

    /** The first portrait tooltip the host still shows, when it shows tooltips. */
    fun loadPortraitTooltip(): SLRAppHost.Tooltip.SybeMex.Portrait? =
        appHost?.takeIf { it.isTooltipsEnabled }?.sybeMexTooltips?.first?.firstOrNull()

    /** The first landscape tooltip the host still shows, when it shows tooltips. */
    fun loadLandscapeTooltip(): SLRAppHost.Tooltip.SybeMex.Landscape? =
        appHost?.takeIf { it.isTooltipsEnabled }?.sybeMexTooltips?.second?.firstOrNull()

    override fun onCleared() {
        videoCallProvider.release(videoCall)
        super.onCleared()
    }

    private companion object {
        const val TAG = "SybeMexViewModel"
        const val MAX_MEDIUM_QUALITY_PARTICIPANTS = 4
    }
}
