/*
 * Serializable request body pairing a nullable text message with a required BetPayload.
 */
package ag.obraria.virtualstadium.datasdk.network.models

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import kotlinx.serialization.Serializable

@Serializable
data class ShareBetRequestBody(
    val message: String?,
    val payload: BetPayload
)
