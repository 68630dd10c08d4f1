/*
 * One statistic row within a group, with a title, an information text and its value cells. Each
 * getter returns an empty string or an empty list when Gson left the field null.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import com.google.gson.annotations.SerializedName

data class TeamPlayerStatisticsGroupItemDto(
    @SerializedName("title") private val _title: String?,
    @SerializedName("information") private val _information: String?,
    @SerializedName("values") private val _values: List<TeamPlayerStatisticsGroupItemValuesDto>?
) {
    val title: String
        get() = _title.orEmpty()

    val information: String
        get() = _information.orEmpty()

    val values: List<TeamPlayerStatisticsGroupItemValuesDto>
        get() = _values.orEmpty()
}
