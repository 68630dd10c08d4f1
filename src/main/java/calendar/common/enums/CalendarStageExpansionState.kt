/*
 * Whether a calendar stage is shown expanded or collapsed.
 */
package calendar.common.enums

enum class CalendarStageExpansionState {
    EXPANDED,
    COLLAPSED
}
