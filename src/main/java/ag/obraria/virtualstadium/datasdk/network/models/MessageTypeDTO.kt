/*
 * Serializable message kinds, each with a lowercase text label from toString.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
enum class MessageTypeDTO {
    MATCH_EVENT, BET_SHARE, UNKNOWN;

    override fun toString(): String {
        // UNKNOWN reaches the else branch and returns "message".
        return when (this) {
            MATCH_EVENT -> "match_event"
            BET_SHARE -> "betshare"
            else -> "message"
        }

    }
}
