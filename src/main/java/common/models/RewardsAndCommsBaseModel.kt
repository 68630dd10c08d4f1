/*
 * Generic Gson wrapper pairing a typed payload with optional action metadata; only the payload is
 * exposed.
 */
package common.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto

data class RewardsAndCommsBaseModel<T>(
    @SerializedName("payload")
    private val _payload: T,
    @SerializedName("actionMetadata")
    private val _actionMetadata: UnifiedOfferActionDto? = null,
) {
    val payload: T get() = _payload
}
