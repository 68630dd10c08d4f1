/*
 * Serializable error payload in which details and message default to null and the other four
 * fields are required.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import kotlinx.serialization.Serializable

@Serializable
data class NetworkErrorDTO(val error: String, val path: String, val requestId: String, val status: Int, val details: DetailsDTO? = null, val message: String? = null)
