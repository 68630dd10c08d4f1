/*
 * Serializable payout that holds its value as a String rather than a number.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
data class Payout(
    val value : String,
)
