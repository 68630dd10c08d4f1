/*
 * Serializable value holder pairing a Float `dec` with a String `frac`.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
data class OddsUKFormatData(
    val dec: Float,
    val frac: String,
)
