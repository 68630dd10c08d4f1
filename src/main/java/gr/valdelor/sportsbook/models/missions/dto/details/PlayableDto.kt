/*
 * Gson-mapped playable item of a mission, where every field is nullable and stays null when its
 * JSON key is missing.
 */
package gr.valdelor.sportsbook.models.missions.dto.details

import com.google.gson.annotations.SerializedName

data class PlayableDto(
    @SerializedName("iconCode") val iconCode: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("participants") val participants: List<String>? = null,
    @SerializedName("sportCode") val sportCode: String? = null,
    @SerializedName("startDateTime") val startDateTime: Long? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("url") val url: String? = null
)
