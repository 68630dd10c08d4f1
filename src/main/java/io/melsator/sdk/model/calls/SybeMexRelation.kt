/*
 * Holds Room relation classes that read a watch party topic together with its people. The Topic is
 * embedded, and participants and owner are loaded through cross-reference tables that link
 * Topic.chatId to TinodeContact.chatUserId. SybeMexRelation's status fields have no annotation, so
 * the query must return columns with those names. The two smaller classes fetch only the owner or
 * only the participants.
 */
package io.melsator.sdk.model.calls

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import io.melsator.sdk.model.messaging.ChatOwnerCrossRef
import io.melsator.sdk.model.messaging.ChatParticipantCrossRef
import io.melsator.sdk.model.messaging.Topic
import io.melsator.sdk.model.tinodecontact.TinodeContact

/**
 * A watch party topic joined with its SybeMexStatus row, its participants and its owner.
 */
data class SybeMexRelation(
    @Embedded
    val topic: Topic,
    val participantStatuses: List<SybeMexParticipantStatus>,
    val isActive: Boolean,
    val isPrivate: Boolean,
    val isParticipated: Boolean,
    @Relation(
        parentColumn = "chatId",
        entityColumn = "chatUserId",
        associateBy = Junction(ChatParticipantCrossRef::class)
    )
    val participants: List<TinodeContact>,
    @Relation(
        parentColumn = "chatId",
        entityColumn = "chatUserId",
        associateBy = Junction(ChatOwnerCrossRef::class)
    )
    val owner: TinodeContact?,
)

/**
 * Holds the topic with its owner only, through ChatOwnerCrossRef; owner is null when no
 * cross-reference row links the topic.
 */
data class SybeMexOwnerRelation(
    @Embedded
    val topic: Topic,
    @Relation(
        parentColumn = "chatId",
        entityColumn = "chatUserId",
        associateBy = Junction(ChatOwnerCrossRef::class)
    )
    val owner: TinodeContact?,
)

/**
 * Holds the topic with its participants only, through ChatParticipantCrossRef; the list is empty
 * when no row links any user.
 */
data class SybeMexParticipantsRelation(
    @Embedded
    val topic: Topic,
    @Relation(
        parentColumn = "chatId",
        entityColumn = "chatUserId",
        associateBy = Junction(ChatParticipantCrossRef::class)
    )
    val participants: List<TinodeContact>,
)
