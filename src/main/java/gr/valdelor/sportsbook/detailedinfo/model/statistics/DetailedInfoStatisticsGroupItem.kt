/*
 * A titled statistics row with information text and value cells, all empty by default.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

data class DetailedInfoStatisticsGroupItem(
    val title: String = "",
    val information: String = "",
    val values: List<StatisticsGroupItemValues> = listOf()
)
