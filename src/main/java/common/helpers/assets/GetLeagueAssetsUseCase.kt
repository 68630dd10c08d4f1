/*
 * Builds a league's theming model from the shared assets. The public suspend method fetches assets
 * through AssetsRepo. The private overloads then walk from the assets to the league entry to its
 * theme assets, and map those to gradient colors, a background logo URL and a ribbon URL. A null
 * at any step of that lookup yields no model.
 */
package common.helpers.assets

import common.helpers.assets.AssetsRepo.Companion.getPathTemplateWithExtension
import common.models.AssetsDto
import common.models.LeagueThemeAssetsDto
import gr.valdelor.sportsbook.viewModels.theming.BackgroundTheming
import gr.valdelor.sportsbook.viewModels.theming.LeagueThemingUiModel
import javax.inject.Inject

class GetLeagueAssetsUseCase @Inject constructor(
    private val assetsRepo: AssetsRepo
) {

    suspend fun getLeagueThemingUiModel(
        leagueId: String,
        onJobUnfinished: suspend () -> Unit
    ): LeagueThemingUiModel? {
        val assets = assetsRepo.getAssets(onJobUnfinished = onJobUnfinished)

        return getLeagueThemingUiModel(assets, leagueId)
    }

    private fun getLeagueThemingUiModel(assets: AssetsDto?, leagueId: String): LeagueThemingUiModel? = assets
        ?.getLeagues()
        ?.get(leagueId)
        ?.getThemeAssets()
        ?.let(::getLeagueThemingUiModel)

    private fun getLeagueThemingUiModel(themeAssets: LeagueThemeAssetsDto): LeagueThemingUiModel? {
        // Both colors need a hex value or no model is built at all, unlike the live and pre-event
        // cases. The check also lets the two hex reads below be used as non-null.
        if (themeAssets.color1?.hex == null || themeAssets.color2?.hex == null) return null
        return LeagueThemingUiModel(
            backgroundTheming = BackgroundTheming(
                gradientStartColor = themeAssets.color1.hex,
                gradientEndColor = themeAssets.color2.hex,
                logoUrl = themeAssets.getBackgroundImagePath().getPathTemplateWithExtension()
            ),
            ribbonUrl = themeAssets.bottomBorderImagePath.getPathTemplateWithExtension(),
        )
    }
}
