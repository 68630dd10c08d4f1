/*
 * Serializable market with its outcomes; no field has a default, so every field is required.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
data class BetMarket(val id: String, val name: String, val outcomes: List<Outcome>)
