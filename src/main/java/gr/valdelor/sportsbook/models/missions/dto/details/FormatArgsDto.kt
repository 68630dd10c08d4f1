/*
 * Holds one replacement entry: a key, a string value and an integer valueType, each nullable.
 */
package gr.valdelor.sportsbook.models.missions.dto.details

import com.google.gson.annotations.SerializedName

data class FormatArgsDto(
    @field:SerializedName("key") val key: String? = null,
    @field:SerializedName("value") val value: String? = null,
    @field:SerializedName("valueType") val valueType: Int? = null,
)
