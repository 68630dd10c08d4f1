/*
 * Turns a league's live-event theme assets into a live theming model. Assets come from AssetsRepo
 * and the league is looked up by id. Its live theme colors and background image are then mapped,
 * with the image at X2 quality. Only missing assets or a missing league entry give null.
 */
package common.helpers.assets

import common.helpers.assets.AssetsRepo.Companion.getPathTemplateWithExtension
import common.models.AssetsDto
import common.models.LeagueAssetsOuterDto
import gr.valdelor.sportsbook.viewModels.theming.BackgroundTheming
import gr.valdelor.sportsbook.viewModels.theming.LiveEventThemingUiModel
import javax.inject.Inject

class GetLiveEventAssetsUseCase @Inject constructor(
    private val assetsRepo: AssetsRepo
) {

    suspend fun getLiveThemingUiModel(leagueId: String, onJobUnfinished: () -> Unit): LiveEventThemingUiModel? {
        val assets = assetsRepo.getAssets(onJobUnfinished = onJobUnfinished)

        return getLiveThemingUiModel(assets, leagueId)
    }

    private fun getLiveThemingUiModel(assets: AssetsDto?, leagueId: String): LiveEventThemingUiModel? = assets
        ?.getLeagues()
        ?.get(leagueId)
        ?.let { getLiveThemingUiModel(it) }

    /**
     * Never returns null: colors may be absent, so any league that is found yields a model,
     * possibly with null colors.
     */
    private fun getLiveThemingUiModel(leagueAssets: LeagueAssetsOuterDto): LiveEventThemingUiModel {
        val eventThemeAssets = leagueAssets.getLiveEventThemeAssets()

        return LiveEventThemingUiModel(
            backgroundTheming = BackgroundTheming(
                gradientStartColor = eventThemeAssets.color1?.hex,
                gradientEndColor = eventThemeAssets.color2?.hex,
                logoUrl = eventThemeAssets.backgroundImagePath
                    .getPathTemplateWithExtension(AssetsRepo.ImageQuality.X2)
            ),
            incidentColor = eventThemeAssets.color1?.hex
        )
    }
}
