/*
 * Holds one challenge parsed by Gson from JSON: its texts, start and end times, progress against a
 * total, and its RewardDto rewards.
 */
package gr.valdelor.sportsbook.seri.data.challenges

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto

/**
 * Every parameter has a default, so Gson fills keys missing from the JSON with these values, while
 * a key sent as null still gives null.
 */
data class ChallengesDataDto(
    @SerializedName("result") val result: Int? = 0,
    @SerializedName("status") val status: Int? = 0,
    @SerializedName("type") val type: Int? = 0,
    @SerializedName("title") val title: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("endDate") val endDate: Long? = 0L,
    @SerializedName("startDate") val startDate: Long? = 0L,
    @SerializedName("progress") val progress: Int? = 0,
    @SerializedName("total") val total: Int? = 0,
    @SerializedName("rewards") val rewards: List<RewardDto>? = emptyList()
)
