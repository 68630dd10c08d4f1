/*
 * One titled group of statistic rows. Gson fills the nullable backing fields, and the public
 * getters turn a null into an empty string or an empty list.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import com.google.gson.annotations.SerializedName

data class TeamPlayerStatisticsGroupDto(
    @SerializedName("title") private val _title: String?,
    @SerializedName("items") private val _items: List<TeamPlayerStatisticsGroupItemDto>?
) {
    val title: String
        get() = _title.orEmpty()

    val items: List<TeamPlayerStatisticsGroupItemDto>
        get() = _items.orEmpty()
}
