/*
 * Gson-mapped rule with a title, an integer type code and formatted text values, all nullable.
 */
package gr.valdelor.sportsbook.models.missions.dto.details

import com.google.gson.annotations.SerializedName

data class RuleDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("values") val values: List<FormattedTextDto>? = null
)
