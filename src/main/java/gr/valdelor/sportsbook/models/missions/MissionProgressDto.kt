/*
 * Mission progress read by Gson: percentage, target and current value as floats, an integer format
 * code and an optional list of bets.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.models.BetDto

data class MissionProgressDto(
    @SerializedName("pp") val percentageProgress: Float,
    @SerializedName("mt") val missionTarget: Float,
    @SerializedName("mp") val missionProgress: Float,
    @SerializedName("mf") val missionFormat: Int,
    @SerializedName("bets") val missionProgressBets: List<BetDto>?
)
