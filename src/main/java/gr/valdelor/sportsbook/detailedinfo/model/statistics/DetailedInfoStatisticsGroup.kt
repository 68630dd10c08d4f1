/*
 * Names one statistics group and holds its optional list of items.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

data class DetailedInfoStatisticsGroup(
    val title: String?,
    val items: List<DetailedInfoStatisticsGroupItem>?
)
