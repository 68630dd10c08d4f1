/*
 * Holds one step of a mission chain as read by Gson; most keys are short, but isVip and
 * portraitImageUrl use full names, and rewards nests SbMissionRewardDto items.
 */
package gr.valdelor.sportsbook.models.missions.dto.details

import com.google.gson.annotations.SerializedName

/**
 * Absent keys, including the next-step flags, arrive as null rather than false.
 */
data class ChainedMissionDto(
    @field:SerializedName("ns")  val hasNextStep: Boolean? = null,
    @field:SerializedName("i")   val id: Int? = null,
    @field:SerializedName("nsa") val isNextStepAwarded: Boolean? = null,
    @field:SerializedName("isVip") val isVip: Boolean? = null,
    @field:SerializedName("n")   val name: String? = null,
    @field:SerializedName("portraitImageUrl") val imageUrl: String? = null,
    @field:SerializedName("nsn") val nextStepName: String? = null,
    @field:SerializedName("r")   val rewards: List<SbMissionRewardDto>? = null,
    @field:SerializedName("st")  val sportCode: String? = null
)
