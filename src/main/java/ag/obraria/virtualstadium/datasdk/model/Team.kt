/*
 * Serializable team record: name is required, id may be omitted.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
data class Team(
    val id: String? = null,
    val name: String,
)
