/*
 * Time phase of an item: undefined, upcoming, active or finished.
 */
package calendar.common.enums

enum class TimeState {
    UNDEFINED,
    UPCOMING,
    ACTIVE,
    FINISHED
}
