/*
 * Kotlinx-serializable event; only id is required, and absent fields decode to null or empty
 * lists.
 */
package ag.obraria.virtualstadium.datasdk.model

import kotlinx.serialization.Serializable

@Serializable
data class BetEvent(
    val id: String,
    val sportId: String? = null,
    val name: String? = null,
    val teams: List<Team> = emptyList(),
    val tags: List<String> = emptyList(),
)
