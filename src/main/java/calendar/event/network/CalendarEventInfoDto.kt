/*
 * Deserialises one calendar event from JSON with Gson. Each field is stored nullable and read
 * through a getter with a fallback, so explicit JSON nulls never reach callers such as
 * CalendarHeader.from.
 */
package calendar.event.network

import calendar.common.network.CalendarStageOverviewDto
import com.google.gson.annotations.SerializedName
import common.models.rewards.RewardDto

data class CalendarEventInfoDto(
    @SerializedName("id")
    private val _id: Int? = -1,
    @SerializedName("name")
    private val _name: String? = "",
    @SerializedName("description")
    private val _description: String? = "",
    @SerializedName("dateRangeText")
    private val _dateRangeText: String? = "",
    @SerializedName("dateFrom")
    private val _dateFrom: Long? = 0L,
    @SerializedName("dateTo")
    private val _dateTo: Long? = 0L,
    @SerializedName("backgroundImage")
    private val _backgroundImage: String? = "",
    @SerializedName("iconImage")
    private val _iconImage: String? = "",
    @SerializedName("optinUrl")
    private val _optInUrl: String? = "",
    @SerializedName("optinStatus")
    private val _optInStatus: CalendarOptInStatusDto? = CalendarOptInStatusDto(),
    @SerializedName("rewards")
    private val _rewards: List<RewardDto>? = emptyList(),
    @SerializedName("stages")
    private val _stages: List<CalendarStageOverviewDto>? = emptyList(),
) {
    /**
     * Falls back to -1, so callers cannot tell a null id from a JSON value of -1.
     */
    val id: Int get() = _id ?: -1
    val name get() = _name ?: ""
    val description get() = _description ?: ""
    val dateRangeText get() = _dateRangeText ?: ""
    val dateFrom get() = _dateFrom ?: 0L
    val dateTo get() = _dateTo ?: 0L
    val backgroundImage: String get() = _backgroundImage ?: ""
    val iconImage get() = _iconImage ?: ""
    val optInUrl get() = _optInUrl ?: ""
    /**
     * A null status yields a new default instance on every read, so two reads are not the same
     * object.
     */
    val optInStatus get() = _optInStatus ?: CalendarOptInStatusDto()
    /**
     * Both lists fall back to an empty list, so iteration needs no null check.
     */
    val rewards get() = _rewards ?: emptyList()
    val stages get() = _stages ?: emptyList()
}
