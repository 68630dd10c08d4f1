/*
 * Defines a message record read and written by kotlinx.serialization, which maps the snake_case
 * keys "created_at" and "reply_parent" onto camelCase properties.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input may omit any property that has a default: reactions then becomes an empty map, and the
 * nullable strings become null.
 */
@Serializable
data class MessageDTO(
    val id: String,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("reply_parent")
    val replyParent: String? = null,
    val user: MessageUserDTO,
    val metadata: MetadataDTO,
    val content: String? = null,
    val payload: String? = null,
    val reactions: Map<String, Int> = emptyMap(),
    val betShareCopyCount: String? = null,
)
