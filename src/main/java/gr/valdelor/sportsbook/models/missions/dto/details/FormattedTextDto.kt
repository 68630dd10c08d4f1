/*
 * Pairs text with the FormatArgsDto entries listed under the JSON key partsToReplace.
 */
package gr.valdelor.sportsbook.models.missions.dto.details

import com.google.gson.annotations.SerializedName

data class FormattedTextDto(
    @field:SerializedName("text") val text: String? = null,
    @field:SerializedName("partsToReplace") val partsToReplace: List<FormatArgsDto>? = null,
)
