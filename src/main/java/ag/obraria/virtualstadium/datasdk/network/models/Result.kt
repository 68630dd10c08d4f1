/*
 * Serializable pair of home and away counts whose toString puts home first, then away.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class Result(
    val home: Long,
    val away: Long
) {
    // Score notation, e.g. "2:1"
    override fun toString(): String = "$home:$away"
}
