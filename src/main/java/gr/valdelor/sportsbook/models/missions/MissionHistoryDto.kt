/*
 * Mission history entry read by Gson from short keys, with the opt-in date as a Long.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class MissionHistoryDto(
    @SerializedName("n") val name: String,
    @SerializedName("oa") val optinDate: Long,
    @SerializedName("os") val status: Int,
    @SerializedName("i") val missionId: Int
)
