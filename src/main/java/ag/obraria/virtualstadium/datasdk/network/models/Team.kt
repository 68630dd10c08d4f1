/*
 * Serializable team record carrying two required strings, name and abbr.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class Team(
    val name: String,
    val abbr: String
)
