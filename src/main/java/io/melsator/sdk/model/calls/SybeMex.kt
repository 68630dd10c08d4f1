package io.melsator.sdk.model.calls

import io.melsator.sdk.model.messaging.Topic
import io.melsator.sdk.model.tinodecontact.TinodeContact

/**
 * A watch party as the SDK shows it: its topic with its status flags, participants and owner.
 */
data class SybeMex(
    val topic: Topic,
    val participantStatuses: List<SybeMexParticipantStatus>,
    val isActive: Boolean,
    val isPrivate: Boolean,
    val isParticipated: Boolean,
    val participants: List<TinodeContact>,
    val owner: TinodeContact?,
) {
    val id: String get() = topic.chatId
}

fun SybeMexRelation.toDomain(): SybeMex =
    SybeMex(topic, participantStatuses, isActive, isPrivate, isParticipated, participants, owner)
