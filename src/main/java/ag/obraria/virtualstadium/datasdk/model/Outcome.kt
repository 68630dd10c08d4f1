/*
 * Serializable betting outcome with id and name; odds default to null when absent.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
data class Outcome(
    val id: String,
    val name: String,
    val odds: Odds? = null,
)
