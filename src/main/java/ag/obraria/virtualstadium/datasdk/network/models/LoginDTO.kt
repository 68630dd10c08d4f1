/*
 * Serializable login data; token and ban each default to null when absent.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class LoginDTO (
    val token:String? = null,
    val ban:BanDTO? = null
)
