/*
 * One timeline entry with a title, a subtitle, a numeric status and its offers. Null fields read
 * back as empty text, an empty list, or -1.
 */
package calendar.stage.network

import calendar.offers.network.TimelineOfferDto
import com.google.gson.annotations.SerializedName

data class TimelineItemDto(
    @SerializedName("title")
    private val _title: String? = "",

    @SerializedName("subtitle")
    private val _subtitle: String? = "",

    @SerializedName("status")
    private val _timelineStatus: Int? = -1,

    @SerializedName("offers")
    private val _offers: List<TimelineOfferDto>? = emptyList()
) {
    val title get() = _title ?: ""

    val subtitle get() = _subtitle ?: ""

    /**
     * A null status reads as -1, which keeps it apart from a status sent as 0.
     */
    val timelineStatus get() = _timelineStatus ?: -1

    val offers get() = _offers ?: emptyList()
}
