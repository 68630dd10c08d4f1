/*
 * Holds one virtual event's result decoded by Gson from short JSON keys, grouping its
 * participants, statistics and market results. Each public property reads a nullable private field
 * and substitutes an empty string or empty list for null, so readers never handle null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.ParticipantDto

data class VirtualResultEventDto(
    @SerializedName("i") private val _eventId: String? = "",
    @SerializedName("dnp") private val _participants: List<ParticipantDto>? = emptyList(),
    @SerializedName("st") private val _statistics: List<VirtualResultStatisticDto>? = emptyList(),
    @SerializedName("mr") private val _marketResults: List<VirtualResultMarketDto>? = emptyList()
) {

    val eventId: String
        get() = _eventId ?: ""

    val participants: List<ParticipantDto>
        get() = _participants ?: emptyList()

    val statistics: List<VirtualResultStatisticDto>
        get() = _statistics ?: emptyList()

    val marketResults: List<VirtualResultMarketDto>
        get() = _marketResults ?: emptyList()
}
