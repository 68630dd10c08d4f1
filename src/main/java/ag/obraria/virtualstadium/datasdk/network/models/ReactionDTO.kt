/*
 * Serializable reaction record whose four fields are all required, non-null strings.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReactionDTO(
    val userId: String,
    @SerialName("message_id")
    val messageId: String,
    @SerialName("created_at")
    val createdAt: String,
    val reaction: String
)
