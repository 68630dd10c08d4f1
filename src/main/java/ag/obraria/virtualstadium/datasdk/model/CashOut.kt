/*
 * Serializable wrapper that carries a single string value.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
data class CashOut(
    val value: String
)
