/*
 * Wraps the results list Gson reads from key "ee", and returns an empty list when that value is
 * null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.networkmodels

import com.google.gson.annotations.SerializedName

public data class VirtualAllResultsDto(
    @SerializedName("ee") private val _resultsList: List<VirtualResultDto>? = emptyList()
) {
    val resultsList: List<VirtualResultDto>
        get() = _resultsList ?: emptyList()
}
