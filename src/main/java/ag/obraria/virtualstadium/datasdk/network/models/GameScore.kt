/*
 * Serializable home and away score strings; home "2" and away "1" print as "2:1".
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class GameScore(val home: String, val away: String) {
    override fun toString(): String = "$home:$away"
}
