/*
 * Delegates statistics mapping to LiveStatisticsMapper after screening out inputs that cannot
 * produce a model. It also holds the web-view path suffix shared with that mapper.
 */
package gr.valdelor.sportsbook.live.visualizations

import common.models.StatsUiModel
import gr.valdelor.sportsbook.models.events.LiveEventVisualizationsDto
import javax.inject.Inject

internal class LiveVisualizationsMapper @Inject constructor(
    private val statisticsMapper: LiveStatisticsMapper,
) {

    fun getStatisticsOrNull(visualizationsDto: LiveEventVisualizationsDto): StatsUiModel? =
        visualizationsDto.getStatistics().takeIf { !it.isNullOrEmpty() }?.let { statistics ->
            statisticsMapper.getStatisticsOrNull(statistics, visualizationsDto.eventId, visualizationsDto.sportId)
        }

    fun getFallbackStatisticsOrNull(fallbackId: Long) =
        if (fallbackId != 0L) {
            statisticsMapper.getFallbackStatisticsOrNull(fallbackId)
        } else {
            null
        }

    companion object {
        const val IN_HOUSE_SUFFIX = "gwapi/sbpitches/webview"
    }

}
