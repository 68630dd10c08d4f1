/*
 * A label and value text pair for header information, both empty by default.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

data class DetailedInfoStatisticsInformation(
    val label: String = "",
    val value: String = ""
)
