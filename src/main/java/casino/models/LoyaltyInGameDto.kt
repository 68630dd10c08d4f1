/*
 * Holds a player's in-game loyalty state as parsed by Gson from JSON: opt-in flag, points, next
 * milestone, game contribution, reward lists, phase data, icon URLs, expiry and refresh interval.
 * Each JSON key maps to a private nullable field. A public getter with the same meaning then
 * replaces null with that field's default, so callers get non-null values even when the JSON holds
 * an explicit null.
 */
package casino.models

import com.google.gson.annotations.SerializedName
import common.models.rewards.RewardDto

data class LoyaltyInGameDto(
    @SerializedName("id")
    private val _id: Int? = 0,
    @SerializedName("isOptedIn")
    private val _optedIn: Boolean? = false,
    @SerializedName("points")
    private val _points: Int? = 0,
    @SerializedName("nextMilestonePoints")
    private val _milestonePoints: Int? = 0,
    @SerializedName("gameContribution")
    private val _contribution: Int? = 0,
    @SerializedName("upcomingRewards")
    private val _upcomingRewards: List<RewardDto>? = emptyList(),
    @SerializedName("permanentPhaseRewards")
    private val _bulkRewards: List<RewardDto>? = emptyList(),
    @SerializedName("isRecurringCompleted")
    private val _recurringPhaseCompleted: Boolean? = false,
    @SerializedName("phaseType")
    private val _phaseType: Int? = 0,
    @SerializedName("backgroundIconUrl")
    private val _backgroundImageUrl: String? = "",
    @SerializedName("myPointsIconUrl")
    private val _myPointsIconUrl: String? = "",
    @SerializedName("expirationDate")
    private val _endTime: Long? = 0,
    @SerializedName("refreshInterval")
    private val _refreshInterval: Long? = 30_000
) {
    val id: Int
        get() = _id ?: 0
    val optedIn: Boolean
        get() = _optedIn ?: false
    val points: Int
        get() = _points ?: 0
    val nextMilestonePoints: Int
        get() = _milestonePoints ?: 0
    val gameContribution: Int
        get() = _contribution ?: 0
    val recurringPhaseCompleted: Boolean
        get() = _recurringPhaseCompleted ?: false

    /**
     * Backed by the JSON key permanentPhaseRewards, so this property name and its wire name
     * differ.
     */
    val bulkRewards: List<RewardDto>
        get() = _bulkRewards ?: emptyList()

    val upcomingRewards: List<RewardDto>
        get() = _upcomingRewards ?: emptyList()

    val backgroundImageUrl: String
        get() = _backgroundImageUrl.orEmpty()

    val myPointsIconUrl: String
        get() = _myPointsIconUrl.orEmpty()

    val phaseType: Int
        get() = _phaseType ?: 0

    /**
     * Read from expirationDate and gives 0 when that value is null.
     */
    val endTime: Long
        get() = _endTime ?: 0

    /**
     * Falls back to the same 30_000 as the constructor default, so a null value from the JSON
     * gives the same interval as an omitted one.
     */
    val refreshInterval: Long
        get() = _refreshInterval ?: 30_000
}
