/*
 * Pairs a LeagueAdapterMapper value with a sport name in one immutable, value-compared data class.
 */
package gr.valdelor.sportsbook.state

import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper

data class SpecialFragmentState(
    val leagueAdapterModel: LeagueAdapterMapper,
    val sport: String
)
