/*
 * Serializable pairing of home and away Team records; both are required.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class Teams(
    val home: Team,
    val away: Team
)
