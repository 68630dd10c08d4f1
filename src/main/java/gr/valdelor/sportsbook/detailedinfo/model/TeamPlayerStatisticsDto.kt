/*
 * The root of a statistics response as Gson parses it: it holds a nullable header and a list of
 * groups, and a missing groups array reads as an empty list.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import com.google.gson.annotations.SerializedName

data class TeamPlayerStatisticsDto(
    @SerializedName("header") val header: TeamPlayerStatisticsHeaderDto? = null,
    @SerializedName("statisticsGroups") private val _statisticsGroups: List<TeamPlayerStatisticsGroupDto>? = null
) {
    val statisticsGroups: List<TeamPlayerStatisticsGroupDto>
        get() = _statisticsGroups.orEmpty()
}
