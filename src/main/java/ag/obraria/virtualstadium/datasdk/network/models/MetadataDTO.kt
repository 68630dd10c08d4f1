package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

/**
 * Represents metadata associated with a message.
 *
 * This DTO is used to encapsulate the metadata information within the network communication layer.
 */
@Serializable
data class MetadataDTO(
    val metadataId: String,
    val status: MessageStatusDTO,
    val system: Boolean = false,
    val type: String,
    val code: Int? = null
) {
    /**
     * Computed on each access and not serialized; any type string other than these two exact,
     * case-sensitive values maps to UNKNOWN.
     */
    val parsedType: MessageTypeDTO
        get() = when (type) {
            "match_event" -> MessageTypeDTO.MATCH_EVENT
            "betshare" -> MessageTypeDTO.BET_SHARE
            else -> MessageTypeDTO.UNKNOWN
        }
}
