/*
 * Player statistics mapper that overrides the image hooks of StatisticsMapper. The primary image
 * is a jersey showing the player's number, and the secondary image is the team's large logo. Both
 * images take the team's jersey color when a hex value is present, and they fall back to the
 * jersey and flag placeholders.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper

import common.helpers.H
import common.helpers.assets.AssetsRepo.Companion.getPathTemplateWithExtension
import common.helpers.coroutines.DispatcherProvider
import common.models.TeamAssetsDto
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoImage
import javax.inject.Inject

class PlayerStatisticsMapper @Inject constructor(
    dispatcherProvider: DispatcherProvider
) : StatisticsMapper(dispatcherProvider) {
    override val primaryImagePlaceholder = R.drawable.ic_default_jersey_soccer
    override val secondaryImagePlaceholder = R.drawable.ic_default_flag

    override fun getPrimaryImage(teamAssetsDto: TeamAssetsDto?, number: String?): DetailedInfoImage {
        // The color stays null when the assets, the jersey color or its hex value are absent. A
        // null number is shown as an empty string.
        val jerseyColor = teamAssetsDto?.getJerseyColor()?.hex?.let { H.getColor(it) }
        return DetailedInfoImage(
            number = number ?: "", color = jerseyColor, placeHolder = primaryImagePlaceholder
        )
    }

    override fun getSecondaryImage(teamAssetsDto: TeamAssetsDto?): DetailedInfoImage {
        val teamImageTemplate = getPathTemplateWithExtension(teamAssetsDto?.geTeamLargeLogoImagePathTemplate())
        val jerseyColor = teamAssetsDto?.getJerseyColor()?.hex?.let { H.getColor(it) }
        return DetailedInfoImage(
            url = teamImageTemplate ?: "", color = jerseyColor, placeHolder = secondaryImagePlaceholder
        )
    }
}
