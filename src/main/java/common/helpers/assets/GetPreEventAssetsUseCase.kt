/*
 * Builds a pre-event theming model for a league and its two participants. Assets are fetched
 * through AssetsRepo and the league entry is looked up by id. Its pre-event theme assets supply
 * the background, and its team-asset map supplies the home and away logos. Every image path goes
 * through getPathTemplateWithExtension at X2 quality. Only missing assets or a missing league
 * yield null; missing colors or team entries still produce a model.
 */
package common.helpers.assets

import common.helpers.assets.AssetsRepo.Companion.getPathTemplateWithExtension
import common.models.AssetsDto
import common.models.LeagueAssetsOuterDto
import common.models.PreEventThemeAssetsDto
import common.models.TeamAssetsDto
import gr.valdelor.sportsbook.viewModels.theming.BackgroundTheming
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel
import javax.inject.Inject

class GetPreEventAssetsUseCase @Inject constructor(
    private val assetsRepo: AssetsRepo
) {

    suspend fun getLeagueThemingUiModel(
        leagueId: String,
        homeParticipantId: String?,
        awayParticipantId: String?,
        onJobUnfinished: () -> Unit
    ): PreEventThemingUiModel? {
        val assets = assetsRepo.getAssets(onJobUnfinished = onJobUnfinished)
        return getLeagueThemingUiModel(assets, leagueId, homeParticipantId, awayParticipantId)
    }

    private fun getLeagueThemingUiModel(
        assets: AssetsDto?,
        leagueId: String,
        homeParticipantId: String?,
        awayParticipantId: String?
    ): PreEventThemingUiModel? {
        val leagueAssets = assets?.getLeagues()?.get(leagueId) ?: return null
        return getLeagueThemingUiModel(leagueAssets, homeParticipantId, awayParticipantId)
    }

    private fun getLeagueThemingUiModel(
        leagueAssets: LeagueAssetsOuterDto,
        homeParticipantId: String?,
        awayParticipantId: String?
    ): PreEventThemingUiModel {
        // One quality value is shared by the background and both logos.
        val imageQuality = AssetsRepo.ImageQuality.X2
        val themeAssets: PreEventThemeAssetsDto = leagueAssets.getPreEventThemeAssets()
        val teamAssets: Map<String, TeamAssetsDto> = leagueAssets.getTeamAssets()

        return PreEventThemingUiModel(
            backgroundTheming = BackgroundTheming(
                gradientStartColor = themeAssets.color1?.hex,
                gradientEndColor = themeAssets.color2?.hex,
                logoUrl = themeAssets.backgroundImagePath
                    .getPathTemplateWithExtension(imageQuality)
            ),
            participantHomeLogo = teamAssets[homeParticipantId]
                ?.getTeamLogoImagePathTemplate()
                .getPathTemplateWithExtension(imageQuality),
            participantAwayLogo = teamAssets[awayParticipantId]
                ?.getTeamLogoImagePathTemplate()
                .getPathTemplateWithExtension(imageQuality)
        )
    }
}
