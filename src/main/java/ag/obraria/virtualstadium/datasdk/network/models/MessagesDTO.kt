package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

/**
 * Represents a set of messages and changes.
 *
 * This DTO is used to encapsulate a list of messages and changes
 * within the network communication layer.
 */
@Serializable
data class MessagesDTO(
    val messages: List<MessageDTO>,
    val changes: List<MessageDTO>
)
