/*
 * Serializable user record; every field has a default, so missing keys decode without error.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class UserDTO(
    val displayName: String = "",
    val userType: UserType = UserType.NORMAL,
    val overallBetShareCopyCount: Int = 0,
    val betShareCount: Int = 0
)
