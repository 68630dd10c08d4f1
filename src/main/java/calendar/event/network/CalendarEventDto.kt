/*
 * Groups event details, common URLs and popups from one response; each getter builds a fresh
 * default object when Gson leaves that section null.
 */
package calendar.event.network

import calendar.popups.dto.CalendarPopupsDto
import com.google.gson.annotations.SerializedName

data class CalendarEventDto(
    @SerializedName("event")
    private val _event: CalendarEventInfoDto? = CalendarEventInfoDto(),
    @SerializedName("common")
    private val _common: CalendarCommonInfoDto? = CalendarCommonInfoDto(),
    @SerializedName("popups")
    private val _popups: CalendarPopupsDto? = CalendarPopupsDto(),
) {
    /**
     * A null event section yields a default whose id is -1 and whose strings are empty.
     */
    val event: CalendarEventInfoDto get() = _event ?: CalendarEventInfoDto()
    val common: CalendarCommonInfoDto get() = _common ?: CalendarCommonInfoDto()
    val popups: CalendarPopupsDto get() = _popups ?: CalendarPopupsDto()
}
