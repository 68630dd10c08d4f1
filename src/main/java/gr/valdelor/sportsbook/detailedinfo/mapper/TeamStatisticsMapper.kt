/*
 * Team variant of StatisticsMapper: the primary image gets the default flag placeholder and a url
 * built from the team's large logo path template.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper

import common.helpers.assets.AssetsRepo
import common.helpers.coroutines.DispatcherProvider
import common.models.TeamAssetsDto
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoImage
import javax.inject.Inject

class TeamStatisticsMapper @Inject constructor(
    dispatcherProvider: DispatcherProvider
) : StatisticsMapper(dispatcherProvider) {

    override val primaryImagePlaceholder = R.drawable.ic_default_flag

    /**
     * A null result from AssetsRepo becomes an empty url, and number is not used here.
     */
    override fun getPrimaryImage(teamAssetsDto: TeamAssetsDto?, number: String?) = DetailedInfoImage(
        url = AssetsRepo.getPathTemplateWithExtension(teamAssetsDto?.geTeamLargeLogoImagePathTemplate()).orEmpty(),
        placeHolder = primaryImagePlaceholder
    )
}
