/*
 * Serializable request body naming the channel, user and message being reported.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
internal data class ReportMessageRequestBody(
    val channelId: String,
    val userId: String,
    val messageId: String
)
