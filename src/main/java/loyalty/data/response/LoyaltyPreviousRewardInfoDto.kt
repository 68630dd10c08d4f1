/*
 * Holds the rewards list from a progress response's previous-reward section.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName
import common.models.rewards.RewardDto

data class LoyaltyPreviousRewardInfoDto(
    @SerializedName("rewards")
    private val _rewards: List<RewardDto>? = emptyList()
) {
    /**
     * Reads as an empty list when the JSON gives null.
     */
    val rewards get() = _rewards.orEmpty()
}
