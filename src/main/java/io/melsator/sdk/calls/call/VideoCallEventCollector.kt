/*
 * Applies each video call event to the view model: it updates per-user caches such as videosCache,
 * audiosMutedCache and participantsOnCallCache, reduces the state through updateState, and sends
 * view events. Participant events change entries in the state's others list, while Initialized
 * builds the local participant from the session. Disconnected either ends the session or starts
 * one reconnect attempt, depending on status, network, the reconnect job and the last reconnect
 * source. Events not matched fall through to a no-op branch.
 */
package io.melsator.sdk.calls.call

import androidx.lifecycle.viewModelScope
import io.melsator.common.data.video.VideoCall
import io.melsator.common.mvi.SLRShowError
import io.melsator.common.mvi.ShowCustomError
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.R
import io.melsator.sdk.model.messaging.TopicType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Turns VideoCall events into SybeMexViewModel state, per-user caches and view events.
 */
class VideoCallEventCollector(
    private val viewModel: SybeMexViewModel
) : FlowCollector<VideoCall.Event> {

    override suspend fun emit(event: VideoCall.Event) {
        when (event) {
            is VideoCall.Event.Initialized -> {
                // Without a user id from the session the event is dropped: no state change, checks
                // or labels happen.
                val topicId = viewModel.session.tinodeUserId ?: return
                val isVideoEnabled = viewModel.videoCall.isVideoEnabled()
                val isAudioEnabled = viewModel.videoCall.isAudioEnabled()
                viewModel.updateState(true) {
                    it.copy(
                        camerasEnabled = isVideoEnabled,
                        microphoneEnabled = isAudioEnabled,
                        self = SybeMexParticipant(
                            externalId = viewModel.session.externalId,
                            topicId = topicId,
                            name = viewModel.session.firstName ?: "Unknown",
                            isMe = true,
                            isMuted = !isAudioEnabled,
                            isVideoEnabled = isVideoEnabled
                        )
                    )
                }
                // The checks and the ShowLabels event run in a new coroutine on the view model
                // scope, so emit returns without waiting for them.
                viewModel.viewModelScope.launch {
                    viewModel.checkVideoQuality()
                    viewModel.checkParticipantsDifference()
                    viewModel._viewEvents.trySend(ShowLabels)
                }
            }
            is VideoCall.Event.VideoAdded -> {
                // The cache entry is set before the state update and is removed again on
                // VideoRemoved or ContactRemoved.
                viewModel.videosCache[event.userId] = true
                viewModel.updateState {
                    it.updateParticipants(event.userId) { wp ->
                        wp.copy(isVideoEnabled = true, availableStreams = event.streams)
                    }
                }
            }
            is VideoCall.Event.VideoRemoved -> {
                viewModel.videosCache.remove(event.userId)
                viewModel.updateState {
                    it.updateParticipants(event.userId) { wp ->
                        wp.copy(isVideoEnabled = false, availableStreams = event.streams)
                    }
                }
            }
            is VideoCall.Event.ActiveSpeakerChanged -> {
                // The speaker id is kept both in an atomic holder and in the state.
                viewModel.activeSpeakerId.set(event.userId)
                viewModel.updateState {
                    it.copy(activeSpeakerId = event.userId)
                }
            }
            is VideoCall.Event.ContactAudioMuted -> {
                viewModel.audiosMutedCache[event.userId] = event.isMuted
                viewModel.updateState {
                    it.updateParticipants(event.userId) { wp -> wp.copy(isMuted = event.isMuted) }
                }
            }
            is VideoCall.Event.ContactAdded -> {
                // The cache is updated before the checks below run, while the state gains the
                // participant only afterwards.
                viewModel.participantsOnCallCache[event.userId] = true

                // The owner is notified about joiners only while the watch party UI is closed
                if (viewModel.isWpUIOpened?.invoke() == false) {
                    val topicInfo = viewModel.topic
                    if (topicInfo != null && topicInfo.type == TopicType.WP) {
                        val owner = topicInfo.isOwner
                        // Only the party owner's device looks up the joiner's contact and posts
                        // the in-app notification.
                        if (owner) {
                            val participant = viewModel.tinodeContactsRepo
                                .getTinodeContactByExternalId(event.userId)
                            viewModel.inAppNotificationsService.notifySybeMexParticipantJoined(topicInfo, participant)
                        }
                    }
                }

                viewModel.checkVideoQuality()
                viewModel.checkParticipantsDifference()

                SLRLog.i("SybeMexViewModel", "VideoCall.Event.ContactAdded add ${event.userId} all ${viewModel.participantsOnCallCache}")

                viewModel.updateState {
                    // A known participant keeps its other fields and keeps its old name when the
                    // event has none; a new one is named Unknown. In both cases video is marked
                    // enabled, and mute and streams come from the event.
                    val existing = it.others.find { participant -> participant.userId == event.userId }
                    val newParticipant =
                        if (existing == null)
                            SybeMexParticipant(
                                externalId = event.externalId,
                                topicId = event.userId,
                                name = event.name ?: "Unknown",
                                isVideoEnabled = true,
                                isMuted = event.isMuted,
                                availableStreams = event.streams
                            )
                        else
                            existing.copy(
                                externalId = event.externalId,
                                topicId = event.userId,
                                name = event.name ?: existing.name,
                                isVideoEnabled = true,
                                isMuted = event.isMuted,
                                availableStreams = event.streams
                            )
                    it.updateParticipants(event.userId) { newParticipant }
                }
                // Sent directly here rather than from a launched coroutine as in Initialized.
                viewModel._viewEvents.trySend(ShowLabels)
            }
            is VideoCall.Event.ContactRemoved -> {
                viewModel.participantsOnCallCache.remove(event.userId)
                viewModel.checkVideoQuality()

                SLRLog.i("SybeMexViewModel", "VideoCall.Event.ContactRemoved remove ${event.userId} all ${viewModel.participantsOnCallCache}")

                viewModel.updateState {
                    // The participant is not removed from others: its entry is kept and reset to
                    // the status from getParticipantStatus with video, mute and speaking cleared,
                    // while its cache entries are dropped inside the reducer. An unknown id leaves
                    // the list unchanged.
                    viewModel.audiosMutedCache.remove(event.userId)
                    viewModel.videosCache.remove(event.userId)
                    val others = it.others.toMutableList()
                    val index = others.indexOfFirst { wp -> wp.userId == event.userId }
                    if (index != -1) {
                        val wp = others[index]
                        others[index] = wp.copy(
                            status = viewModel.getParticipantStatus(wp.userId),
                            isVideoEnabled = false,
                            isMuted = false,
                            isSpeaking = false
                        )
                    }
                    it.copy(others = others)
                }
            }
            // Any pending reconnect is cancelled before the status is set to live.
            VideoCall.Event.Connected -> {
                viewModel.cancelReconnect()
                viewModel.statusLive("Event.Connected")
            }
            is VideoCall.Event.Disconnected -> {
                // Disconnects are ignored unless the status is Live or Loading, so a session that
                // has already ended or is in another state is not ended again.
                if (viewModel.currentState.status !is Status.Live && viewModel.currentState.status !is Status.Loading)
                    return

                when {
                    // A closed connection or a login on another device ends the session; only the
                    // second case also shows an error.
                    event.isClosed || event.isConnectedFromAnotherDevice -> {
                        if (event.isConnectedFromAnotherDevice)
                            viewModel._sharedViewEvents.trySend(ShowCustomError(R.string.slr_watch_party_connected_from_another_device))
                        viewModel.endSybeMex(
                            reason = "Event.Disconnected ${event.error}"
                        )
                    }
                    // With network and no reconnect job, the first video-call disconnect tries to
                    // reconnect; if the last reconnect already came from the video call, the
                    // session ends with an error, but only once startWpJob has completed. Without
                    // network, or with a reconnect job running, nothing happens.
                    viewModel.hasNetworkConnection && viewModel.reconnectJob == null -> {
                        if (viewModel.lastReconnectSource != ReconnectSource.VIDEO_CALL)
                            viewModel.tryReconnect(ReconnectSource.VIDEO_CALL)
                        else
                            if (viewModel.startWpJob?.isCompleted == true) {
                                viewModel._sharedViewEvents.trySend(SLRShowError(event.error ?: "Watch party is disconnected"))
                                viewModel.endSybeMex(
                                    reason = "Event.Disconnected ${event.error}"
                                )
                            }
                    }
                }
            }
            else -> {}
        }
    }
}
