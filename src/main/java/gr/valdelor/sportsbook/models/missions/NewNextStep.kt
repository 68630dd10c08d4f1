/*
 * Describes a mission's next step, reusing the mission's short keys for shared fields and adding
 * nsn and nsa for the step name and whether it was awarded.
 */
package gr.valdelor.sportsbook.models.missions

import com.google.gson.annotations.SerializedName

data class NewNextStep(
    @SerializedName("n")
    val name: String? = "",

    @SerializedName("st")
    val sportId: String? = "",

    @SerializedName("iv")
    val isVip: Boolean? = false,

    @SerializedName("i")
    val id: Int? = 0,

    @SerializedName("r")
    val rewards: List<RewardDto>? = listOf(),

    @SerializedName("nsn")
    val nextStepName: String? = null,

    @SerializedName("nsa")
    val nextStepAwarded: Boolean? = false,
)
