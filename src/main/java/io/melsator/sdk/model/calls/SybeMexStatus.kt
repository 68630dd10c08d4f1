/*
 * Stores one watch party status row per topic chatId.
 */
package io.melsator.sdk.model.calls

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * participantStatuses and partyType need Room type converters.
 */
@Entity
data class SybeMexStatus(
    @PrimaryKey
    val chatId: String,
    val participantStatuses: List<SybeMexParticipantStatus>,
    val isActive: Boolean,
    val isPrivate: Boolean,
    val isParticipated: Boolean,
    val partyType: SybeMexType,
)
