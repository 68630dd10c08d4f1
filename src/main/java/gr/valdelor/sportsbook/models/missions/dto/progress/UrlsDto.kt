/*
 * Carries the play URL from JSON key pu, or null when it is absent.
 */
package gr.valdelor.sportsbook.models.missions.dto.progress

import com.google.gson.annotations.SerializedName

data class UrlsDto(
    @SerializedName("pu")
    val playUrl: String? = null
)
