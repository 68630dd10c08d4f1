/*
 * Holds a participant's finalAET score text, which reads as an empty string when absent.
 */
package gr.valdelor.sportsbook.models.sportsstats.knockouts

import com.google.gson.annotations.SerializedName

data class KnockoutScoreDto(
    @SerializedName("finalAET") private val finalAET: String? = null
) {
    fun getFinalAET(): String = finalAET ?: ""
}
