/*
 * Wraps one EventDTO so that kotlinx.serialization reads or writes it as an object with a single
 * "event" key.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class MatchEventDataDTO (
    val event :EventDTO
)
