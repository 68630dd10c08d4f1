/*
 * Serializable reasons for a disabled user, encoded under their constant names.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
enum class UserDisabledReasonType {
    MUTED,
    BANNED
}
