/*
 * Serializable message author; SerialName maps the snake_case JSON keys to the camelCase
 * properties.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; absent keys decode as a null avatar, an empty name and NORMAL.
 */
@Serializable
data class MessageUserDTO(
    val id: String,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    @SerialName("display_name") val displayName: String = "",
    @SerialName("user_type") val userType: UserType = UserType.NORMAL
)
