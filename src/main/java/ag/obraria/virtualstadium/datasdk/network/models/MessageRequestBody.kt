/*
 * Serializable body for a message request; payload and replyTo default to null when omitted.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class MessageRequestBody(
    val message: String,
    val payload: String? = null,
    val type: String,
    val replyTo: String? = null,
)
