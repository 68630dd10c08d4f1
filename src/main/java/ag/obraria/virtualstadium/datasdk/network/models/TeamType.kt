/*
 * Enum of the two team sides, serialized as lowercase "home" or "away".
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TeamType {
    @SerialName("home")
    HOME,

    @SerialName("away")
    AWAY
}
