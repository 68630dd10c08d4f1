/*
 * A statistics header with optional texts, two optional images and label-value rows.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

/**
 * Only information has a default, so every other field must be passed, even as null.
 */
data class DetailedInfoStatisticsHeader(
    val title: String?,
    val subtitle: String?,
    val additionalInfo: String?,
    val primaryImage: DetailedInfoImage?,
    val secondaryImage: DetailedInfoImage?,
    val information: List<DetailedInfoStatisticsInformation> = emptyList()
)
