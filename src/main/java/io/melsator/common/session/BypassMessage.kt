package io.melsator.common.session

import kotlinx.serialization.Serializable

/**
 * A message of a managed group that comes outside the chat: its type picks which payload class the
 * "payload" object decodes to (deserializeBypassMessage).
 */
data class BypassMessage(
    val type: Type,
    val payload: Payload,
) {
    @Serializable
    enum class Type {
        STATUS,
        MESSAGE,
        PARTICIPANT,
    }

    sealed interface Payload {
        @Serializable
        class Status : Payload

        @Serializable
        class Message : Payload

        @Serializable
        class Participant : Payload
    }
}
