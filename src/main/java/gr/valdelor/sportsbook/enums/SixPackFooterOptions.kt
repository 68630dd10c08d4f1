/*
 * Records, for each sixpack context, whether the footer shows the traders message; only LIVE and
 * LEAGUE do.
 */
package gr.valdelor.sportsbook.enums

enum class SixPackFooterOptions(val showTradersMessage: Boolean) {
    LIVE(showTradersMessage = true),
    LIVE_EVENT(false),
    PRE_EVENT(false),
    LEAGUE(showTradersMessage = true),
    DEFAULT(false)
}
