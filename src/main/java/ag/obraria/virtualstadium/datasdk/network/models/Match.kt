/*
 * Serializable match record; id uses the JSON key "_id", and result and status default to null.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Match(
    @SerialName("_id")
    val id: Long,
    val teams: Teams,
    val result: Result? = null,
    val status: String? = null
)
