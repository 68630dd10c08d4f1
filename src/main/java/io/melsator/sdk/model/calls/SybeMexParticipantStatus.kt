package io.melsator.sdk.model.calls

import kotlinx.serialization.Serializable

/**
 * One participant's state in a watch party; a list of these is stored as JSON text (Converters).
 */
@Serializable
data class SybeMexParticipantStatus(
    val userId: String,
    val status: ParticipantStatus,
)
