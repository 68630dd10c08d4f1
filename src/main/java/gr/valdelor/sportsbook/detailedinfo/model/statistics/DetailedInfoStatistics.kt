/*
 * Pairs an optional statistics header with an optional list of groups.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

data class DetailedInfoStatistics(
    val header: DetailedInfoStatisticsHeader?,
    val statisticsGroups: List<DetailedInfoStatisticsGroup>?
)
