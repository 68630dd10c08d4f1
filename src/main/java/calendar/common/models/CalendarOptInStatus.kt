/*
 * Opt-in state copied field by field from the network DTO; isOptedIn is a var and can change after
 * creation, canOptIn cannot.
 */
package calendar.common.models

import calendar.event.network.CalendarOptInStatusDto

data class CalendarOptInStatus(
    var isOptedIn: Boolean = false,
    val canOptIn: Boolean = false
) {
    companion object {
        fun from(dto: CalendarOptInStatusDto):CalendarOptInStatus =
            CalendarOptInStatus(
                isOptedIn = dto.isOptedIn,
                canOptIn = dto.canOptIn
            )
    }
}
