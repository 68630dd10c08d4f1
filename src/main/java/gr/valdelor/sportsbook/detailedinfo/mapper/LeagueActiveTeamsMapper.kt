/*
 * Maps league active team DTOs to LeagueActiveTeam models and pairs each team with its assets by
 * id. The team's primary image comes from its large logo template. toActiveTeams maps the list on
 * the default dispatcher, and the private extensions build one team and its image.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper

import common.helpers.assets.AssetsRepo.Companion.getPathTemplateWithExtension
import common.helpers.coroutines.DispatcherProvider
import common.models.TeamAssetsDto
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeamDto
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoImage
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@Singleton
class LeagueActiveTeamsMapper @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
) {
    suspend fun toActiveTeams(
        teams: List<LeagueActiveTeamDto>,
        teamAssetsMap: Map<String, TeamAssetsDto?> = emptyMap()
    ) =
        withContext(dispatcherProvider.defaultDispatcher) {
            // Assets are looked up by team id. A missing key or a null value leaves the team with
            // a placeholder-only flag image, so with the default empty map every team gets the
            // flag placeholder.
            teams.map { league ->
                league.toActiveTeam(teamAssetsMap[league.id])
            }
        }

    private fun LeagueActiveTeamDto.toActiveTeam(
        teamAssets: TeamAssetsDto?
    ) = LeagueActiveTeam(
        id = id,
        title = title,
        url = url,
        primaryImage = teamAssets
            ?.getPrimaryImage()
            ?: DetailedInfoImage(placeHolder = R.drawable.ic_default_flag)
    )
    /**
     * A null path template becomes an empty url. The flag placeholder is set either way.
     */
    private fun TeamAssetsDto.getPrimaryImage() =
        DetailedInfoImage(
            url = getPathTemplateWithExtension(this.geTeamLargeLogoImagePathTemplate()) ?: "",
            placeHolder = R.drawable.ic_default_flag
        )
}
