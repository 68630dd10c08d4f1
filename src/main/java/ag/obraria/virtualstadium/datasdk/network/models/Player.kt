/*
 * Serializable player record whose name may arrive as JSON null.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class Player(
    val name: String?
)
