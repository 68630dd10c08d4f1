/*
 * Turns a statistics DTO into DetailedInfoStatistics, made of a header and a list of groups, on
 * the default dispatcher. Groups map down to items and then to their values. The two header images
 * come from open methods and open placeholder values, so a subclass can change only the images and
 * keep the rest of the mapping.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper

import common.helpers.coroutines.DispatcherProvider
import common.models.TeamAssetsDto
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsGroupDto
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsGroupItemDto
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsInformationDto
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoImage
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatistics
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsGroup
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsGroupItem
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsHeader
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsIcon
import gr.valdelor.sportsbook.detailedinfo.model.statistics.DetailedInfoStatisticsInformation
import gr.valdelor.sportsbook.detailedinfo.model.statistics.StatisticsGroupItemValueType
import gr.valdelor.sportsbook.detailedinfo.model.statistics.StatisticsGroupItemValues
import javax.inject.Inject
import kotlinx.coroutines.withContext

open class StatisticsMapper @Inject constructor(
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * Both default to -1 here. The base image methods read them through the property at call time,
     * so a subclass override is the value they pass on.
     */
    open val primaryImagePlaceholder = -1
    open val secondaryImagePlaceholder = -1

    /**
     * teamAssetsDto only reaches the image methods. The base versions ignore it and the number, so
     * without an override both images hold just their placeholder.
     */
    suspend fun toDetailedInfoStatistics(
        dto: TeamPlayerStatisticsDto,
        teamAssetsDto : TeamAssetsDto? = null
    ) : DetailedInfoStatistics = withContext(dispatcherProvider.defaultDispatcher) {
        DetailedInfoStatistics(
            header = toDetailedInfoStatisticsHeader(dto, teamAssetsDto),
            statisticsGroups = toDetailedInfoStatisticsGroups(dto)
        )
    }

    /**
     * When dto.header is null, every text field stays null and the information list comes out
     * empty.
     */
    private fun toDetailedInfoStatisticsHeader(
        dto: TeamPlayerStatisticsDto,
        teamAssetsDto : TeamAssetsDto?,
    ) = DetailedInfoStatisticsHeader(
        title = dto.header?.title,
        subtitle = dto.header?.subtitle,
        additionalInfo = dto.header?.additionalInfo,
        primaryImage = getPrimaryImage(teamAssetsDto, dto.header?.number),
        secondaryImage = getSecondaryImage(teamAssetsDto),
        information = toDetailedInfoStatisticsInformationList(
            dto.header?.information,
        )
    )

    open fun getPrimaryImage(teamAssetsDto : TeamAssetsDto?, number: String?) = DetailedInfoImage(
        placeHolder = primaryImagePlaceholder
    )

    open fun getSecondaryImage(teamAssetsDto : TeamAssetsDto?) = DetailedInfoImage(
        placeHolder = secondaryImagePlaceholder
    )

    /**
     * A null list gives an empty list. Otherwise each entry becomes one label/value pair in the
     * same order, with the title as label and the description as value.
     */
    private fun toDetailedInfoStatisticsInformationList(
        items: List<TeamPlayerStatisticsInformationDto>?
    ): List<DetailedInfoStatisticsInformation> {
        val list = mutableListOf<DetailedInfoStatisticsInformation>()
        items?.forEach {
            val statisticsInformation = DetailedInfoStatisticsInformation(
                label = it.title,
                value = it.description,
            )
            list.add(statisticsInformation)
        }
        return list
    }

    private fun toDetailedInfoStatisticsGroups(
        statistics: TeamPlayerStatisticsDto,
    ): List<DetailedInfoStatisticsGroup> = statistics.statisticsGroups.map { group ->
        DetailedInfoStatisticsGroup(
            title = group.title,
            items = toDetailedInfoStatisticsGroupItems(group)
        )
    }

    /**
     * hasInfo is true when the item's information text is not blank, and that lets its values fall
     * back to the info icon.
     */
    private fun toDetailedInfoStatisticsGroupItems(
        group: TeamPlayerStatisticsGroupDto
    ): List<DetailedInfoStatisticsGroupItem> = group.items.map { item ->
        DetailedInfoStatisticsGroupItem(
            title = item.title,
            information = item.information,
            values = toStatisticsGroupItemValues(item, hasInfo = item.information.isNotBlank())
        )
    }

    /**
     * A value keeps its mapped icon when DetailedInfoStatisticsIcon.from recognises it and that
     * entry has an icon. Otherwise it gets STAT_INFO if hasInfo is true, or null. For example, an
     * unrecognised icon becomes STAT_INFO in an item whose information is "Shots on target", and
     * null in an item with blank information.
     */
    private fun toStatisticsGroupItemValues(
        item: TeamPlayerStatisticsGroupItemDto,
        hasInfo: Boolean,
    ) = item.values.map { value ->
        StatisticsGroupItemValues(
            value = value.value,
            icon = DetailedInfoStatisticsIcon.from(value.icon)?.icon
                ?: if (hasInfo) DetailedInfoStatisticsIcon.STAT_INFO.icon else null,
            type = StatisticsGroupItemValueType.from(value.type)
        )
    }
}
