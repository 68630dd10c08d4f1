/*
 * Serializable request body pairing a user and a message with a reaction.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class ReactionRequestBody(
    val user: String,
    val messageId: String,
    val reaction: String,
)
