/*
 * Groups a league adapter mapper with a sport string as one immutable value, with data-class
 * equality and copy.
 */
package gr.valdelor.sportsbook.state

import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper

data class CompetitionWinnerFragmentState(
    val leagueAdapterModel: LeagueAdapterMapper,
    val sport: String
)
