/*
 * Serializable user categories; NORMAL is encoded as "Normal", the others under their constant
 * names.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class UserType {
    @SerialName("Normal")
    NORMAL,
    VIP,
    PowerUser
}
