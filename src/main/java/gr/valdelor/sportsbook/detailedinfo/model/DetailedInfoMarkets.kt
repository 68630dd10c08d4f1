/*
 * Holds league block tab view models plus statistics path, roster path and league id strings, each
 * defaulting to empty.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import gr.valdelor.sportsbook.viewModels.LeagueBlockTabViewModel

data class DetailedInfoMarkets(
    val leagueBlockTabs: List<LeagueBlockTabViewModel> = emptyList(),
    val statisticsPath: String = "",
    val rosterPath: String = "",
    val leagueId: String = ""
)
