/*
 * Serializable wrapper that holds the odds response body as a list of Doc entries.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class OddsUKFormatResponse(
    val doc: List<Doc>
)
