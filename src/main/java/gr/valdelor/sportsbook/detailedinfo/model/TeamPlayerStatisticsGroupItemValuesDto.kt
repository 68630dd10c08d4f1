/*
 * A single value cell of a statistic row, with display text, an icon reference and a numeric type.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import com.google.gson.annotations.SerializedName

data class TeamPlayerStatisticsGroupItemValuesDto(
    @SerializedName("value") private val _value: String?,
    @SerializedName("icon") private val _icon: String?,
    @SerializedName("type") private val _type: Int?,
) {
    val value: String
        get() = _value.orEmpty()

    val icon: String
        get() = _icon.orEmpty()

    /**
     * A missing type reads as -1, so callers never get null.
     */
    val type: Int
        get() = _type ?: -1
}
