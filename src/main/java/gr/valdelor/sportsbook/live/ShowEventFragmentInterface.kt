/*
 * Lets a caller open an event's detail screen from optional event, sport, league and sort values,
 * plus live and flow settings.
 */
package gr.valdelor.sportsbook.live

import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow

interface ShowEventFragmentInterface {
    fun showEventFragment(
        eventId: String?,
        sportId: String?,
        leagueId: String?,
        marketSort: String?,
        isLive: Boolean,
        sportsbookFlow: SportsbookFlow
    )
}
