/*
 * Describes one loyalty milestone: its id, its points threshold and the rewards it grants.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName
import common.models.rewards.RewardDto

data class LoyaltyMilestoneDto(
    @SerializedName("id")
    private val _id: Int? = 0,

    @SerializedName("points")
    private val _points: Int? = 0,

    @SerializedName("rewards")
    private val _rewards: List<RewardDto>? = emptyList()
) {
    /**
     * A null id or points value reads as 0, so a real zero cannot be told apart from a missing
     * value.
     */
    val id: Int get() = _id ?: 0

    val points: Int get() = _points ?: 0

    val rewards: List<RewardDto>
        get() = _rewards ?: emptyList()
}
