/*
 * Integer status codes: won, in progress, and entries 400 and 499 named as inactive-calendar
 * bounds.
 */
package calendar.common.enums

enum class StatusCode(val value: Int) {

    OFFER_STATUS_CODE_WON(200),
    OFFER_STATUS_CODE_IN_PROGRESS(201),

    MIN_INACTIVE_CALENDAR_CODE(400),
    MAX_INACTIVE_CALENDAR_CODE(499)
}
