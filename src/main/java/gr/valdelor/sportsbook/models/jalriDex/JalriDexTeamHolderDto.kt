/*
 * Groups the team-related sections of one Gson-parsed response: teams, popular players, navigation
 * tabs, bracket tree, league blocks and standings. The list getters swap null for an empty list,
 * while popularPlayers and brackets are returned unchanged and may be null.
 */
package gr.valdelor.sportsbook.models.jalriDex

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.detailedinfo.model.TeamRosterDto
import gr.valdelor.sportsbook.models.LeagueBlockDto
import gr.valdelor.sportsbook.models.MarketTabDto
import gr.valdelor.sportsbook.models.TableLayoutDto

data class JalriDexTeamHolderDto(
        @SerializedName("teams") private val _teams: List<JalriDexTeamDto>? = emptyList(),
        @SerializedName("popularPlayers") private val _popularPlayers: TeamRosterDto? = TeamRosterDto(),
        @SerializedName("navigationTabs") private val _navigationTabs: List<MarketTabDto>? = emptyList(),
        @SerializedName("brackets") private val _brackets: TournamentTreeDto? = TournamentTreeDto(emptyList(), emptyList()),
        @SerializedName("b") private val _leagueBlocks: List<LeagueBlockDto>? = emptyList(),
        @SerializedName("leagueStandings") private val _leagueStandings : List<TableLayoutDto>? = emptyList(),

) {
        val teams: List<JalriDexTeamDto> get() = _teams.orEmpty()
        val popularPlayers: TeamRosterDto? get() = _popularPlayers
        val navigationTabs: List<MarketTabDto> get() = _navigationTabs.orEmpty()
        val brackets: TournamentTreeDto? get() = _brackets
        val leagueBlocks: List<LeagueBlockDto> get() = _leagueBlocks.orEmpty()
        val leagueStandings : List<TableLayoutDto> get() = _leagueStandings.orEmpty()
}
