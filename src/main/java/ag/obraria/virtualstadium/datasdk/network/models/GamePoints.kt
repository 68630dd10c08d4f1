/*
 * Serializable pair of home and away points, rendered as "home:away" text.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class GamePoints(val home: String, val away: String) {
    override fun toString(): String = "$home:$away"
}
