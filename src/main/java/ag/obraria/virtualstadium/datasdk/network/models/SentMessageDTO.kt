/*
 * Serializable data holder with a single string field, metadataId, for kotlinx serialization.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SentMessageDTO(
    val metadataId: String
)
