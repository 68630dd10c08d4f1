/*
 * Shared calendar event data; every field defaults to an empty string or a not-opted-in status.
 */
package calendar.common.models

class CalendarCommonInfo(
    val eventName: String = "",
    val howToPlayUrl: String = "",
    val termsAndConditionsUrl: String = "",
    val eventOptInUrl: String = "",
    val optInStatus: CalendarOptInStatus = CalendarOptInStatus()
)
