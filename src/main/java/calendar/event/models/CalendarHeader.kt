/*
 * Carries the display text and icon reference for an event header, built from a network event DTO.
 */
package calendar.event.models

import calendar.event.network.CalendarEventInfoDto

data class CalendarHeader(
    val title: String = "",
    val subtitle: String = "",
    val iconImage: String = "",
    val durationLabel: String = "",
) {
    companion object {
        /**
         * Reads the DTO's getters, so null JSON values arrive here as empty strings.
         */
        fun from(event: CalendarEventInfoDto) : CalendarHeader {
            return CalendarHeader(
                title = event.name,
                subtitle = event.description,
                iconImage = event.iconImage,
                durationLabel = event.dateRangeText
            )
        }
    }
}
