package io.melsator.sdk.calls.call

import io.melsator.sdk.model.calls.ParticipantStatus

/**
 * One participant of a watch-party call. A remote participant is known by the id its video call
 * reports, which is also its user id unless another is given.
 */
data class SybeMexParticipant(
    val localId: String? = null,
    val externalId: String? = null,
    val topicId: String? = null,
    val userId: String? = topicId,
    val name: String? = null,
    val avatar: String? = null,
    val status: ParticipantStatus? = null,
    val isMe: Boolean = false,
    val hasVideo: Boolean = false,
    val isVideoEnabled: Boolean = false,
    val isMuted: Boolean = false,
    val isActiveSpeaker: Boolean = false,
    val isSpeaking: Boolean = false,
    val availableStreams: List<String> = emptyList(),
)
