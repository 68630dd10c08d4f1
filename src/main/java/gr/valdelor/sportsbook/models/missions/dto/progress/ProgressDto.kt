/*
 * Models a mission's progress block, which Gson fills from short JSON keys such as pp, mt and mp.
 */
package gr.valdelor.sportsbook.models.missions.dto.progress

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.BetDto

/**
 * Every field is nullable with a null default, so any key missing from the payload stays null.
 */
data class ProgressDto(
    @SerializedName("pp")
    val percentageProgress: Float? = null,
    @SerializedName("mt")
    val missionTarget: Float? = null,
    @SerializedName("mp")
    val missionProgress: Float? = null,
    @SerializedName("mf")
    val missionFormat: Int? = null,
    @SerializedName("bets")
    val missionProgressBets : List<BetDto>? = null,
    @SerializedName("conditionalRewardGroupsAwarded")
    val conditionalRewardsAwarded: List<String>? = null
)
