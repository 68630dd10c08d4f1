/*
 * Holds one Danae message as mapped from JSON: version, event and sport ids, a numeric type and a
 * payload.
 */
package gr.valdelor.sportsbook.models.danae

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting
import gr.valdelor.sportsbook.models.danae.payloads.PayLoad
import gr.valdelor.sportsbook.models.danae.payloads.UnknownDto

/**
 * All parameters have defaults: zero for numbers, -1 for type and UnknownDto for payload.
 */
@OpenClassTesting
@StabilityInferred(parameters = 0)
data class DanaeMessageDto(
    @SerializedName("version")  val version: Long = 0L,
    @SerializedName("eventId") val eventId: Long = 0L,
    @SerializedName("sportId") val sportId: Long = 0L,
    @SerializedName("type") val type: Int = -1,
    @SerializedName("payload") val payload: PayLoad = UnknownDto,
)
