/*
 * Serializable chat configuration exchanged with the network layer.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails without messageLength; missing reaction fields become empty.
 */
@Serializable
internal data class ChatSettingsDTO(
    val messageLength: Long,
    val reactions: List<String> = emptyList(),
    val customReactions: Map<String, String> = emptyMap()
)
