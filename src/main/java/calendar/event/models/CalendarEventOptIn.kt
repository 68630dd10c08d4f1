/*
 * Copies the opt-in response DTO into a model holding the success flag and error text. The
 * defaults give an unsuccessful result.
 */
package calendar.event.models

import calendar.event.network.CalendarEventOptInDto

data class CalendarEventOptIn(
    val isSuccessFul: Boolean = false,
    val errorText: String = ""
) {

    companion object {

        fun from(dto: CalendarEventOptInDto): CalendarEventOptIn {
            return CalendarEventOptIn(dto.isSuccessFul, dto.errorText)
        }

    }

}
