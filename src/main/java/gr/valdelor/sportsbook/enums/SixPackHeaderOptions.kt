/*
 * Flags, for each sixpack context, whether the header shows the start date.
 */
package gr.valdelor.sportsbook.enums

enum class SixPackHeaderOptions(val showStartDate: Boolean) {
    LIVE(showStartDate = true),
    LIVE_EVENT(true),
    PRE_EVENT(false),
    LEAGUE(true),
    DEFAULT(false)
}
