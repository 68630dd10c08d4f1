/*
 * Defines the Room entities for chat messages and the tables linking chats to participant and
 * owner users.
 */
package io.melsator.sdk.model.messaging

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by message id alone; chatId names the topic it belongs to.
 */
@Entity
data class ChatMessage(
    @PrimaryKey
    val id: String,
    val chatId: String,
    val status: ChatMessageStatus,
)

/**
 * Stored by constant name (Converters).
 */
enum class ChatMessageStatus {
    SENDING,
    SENT,
    FAILED,
}

/**
 * The composite key lets each user appear at most once per chat.
 */
@Entity(primaryKeys = ["chatId", "chatUserId"])
data class ChatParticipantCrossRef(
    val chatId: String,
    val chatUserId: String,
)

@Entity(primaryKeys = ["chatId", "chatUserId"])
data class ChatOwnerCrossRef(
    val chatId: String,
    val chatUserId: String,
)
