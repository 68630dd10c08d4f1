/*
 * Builds a TeamRoster from a list of roster player DTOs on the default dispatcher. One jersey
 * color is resolved from the optional team assets and passed to the private extension, so every
 * player in the roster shares that color.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper

import common.helpers.CommonUtils
import common.helpers.coroutines.DispatcherProvider
import common.models.TeamAssetsDto
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.detailedinfo.model.TeamRosterPlayerDto
import gr.valdelor.sportsbook.detailedinfo.model.roster.RosterPlayer
import gr.valdelor.sportsbook.detailedinfo.model.roster.TeamRoster
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoImage
import javax.inject.Inject
import kotlinx.coroutines.withContext

class RosterMapper @Inject constructor(
    val dispatcherProvider: DispatcherProvider
) {
    suspend fun toTeamRoster(
        teamRosterPlayers: List<TeamRosterPlayerDto>,
        teamAssetsDto: TeamAssetsDto? = null
    ): TeamRoster = withContext(dispatcherProvider.defaultDispatcher) {
        // This is null when no assets, no jersey color or no hex is given, and every player then
        // carries a null color.
        val jerseyColor = teamAssetsDto?.getJerseyColor()?.hex?.let { CommonUtils.getColor(it) }
        TeamRoster(
            players = teamRosterPlayers.map { teamRosterPlayer ->
                teamRosterPlayer.toTeamRoster(jerseyColor)
            }
        )
    }

    /**
     * Copies the id, position and name, and wraps the jersey number and the shared color in an
     * image with the soccer jersey drawable as placeholder.
     */
    private fun TeamRosterPlayerDto.toTeamRoster(
        jerseyColor: Int?,
    ) = RosterPlayer(
        id = playerId,
        position = playerPosition,
        name = playerName,
        image = DetailedInfoImage(
            number = jerseyNumber,
            color = jerseyColor,
            placeHolder = R.drawable.ic_default_jersey_soccer
        )
    )
}
