/*
 * Maps one loyalty campaign progress response from JSON through Gson annotations. Each field is a
 * private nullable backing property under its JSON key. A public getter exposes each one with a
 * non-null fallback: 0, false, an empty string, an empty list, or an empty previous-reward object.
 * Callers can then read missing or null values without null checks.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName

data class LoyaltyProgressDto(
    @SerializedName("campaignId")
    private val _campaignId: Int? = 0,
    @SerializedName("isOptedIn")
    private val _optedIn: Boolean? = false,
    @SerializedName("currentPoints")
    private val _points: Int? = 0,
    @SerializedName("pointsNeededForNextMilestone")
    private val _pointsUntilNextMilestone: Int? = 0,
    @SerializedName("activePhaseId")
    private val _activePhaseId: Int? = 0,
    @SerializedName("previousMilestoneId")
    private val _activeMilestoneId: Int? = 0,
    @SerializedName("nextMilestoneId")
    private val _nextMilestoneId: Int? = 0,
    @SerializedName("hasPreviousRecurringPhase")
    private val _hasPreviousRecurringPhase: Boolean? = false,
    @SerializedName("previousRewardEarnedInfo")
    private val _previousRewardEarnedInfo: LoyaltyPreviousRewardInfoDto? = LoyaltyPreviousRewardInfoDto(),
    @SerializedName("popupDetails")
    private val _popups: List<LoyaltyPopupInfoDto>? = emptyList(),
    @SerializedName("syncStatus")
    private val _syncStatus: Int? = 0,
    @SerializedName("syncInfoMessage")
    private val _syncInfoMessage: String? = ""
) {
    /**
     * Constructor defaults cover absent keys, but a JSON null can still assign null to a backing
     * field. For example, "campaignId": null makes this getter return 0.
     */
    val campaignId get() = _campaignId ?: 0
    val optedIn get() = _optedIn ?: false
    val userPoints get() = _points ?: 0
    val pointsUntilNextMilestone get() = _pointsUntilNextMilestone ?: 0
    val activePhaseId get() = _activePhaseId ?: 0
    /**
     * Read from the "previousMilestoneId" key, despite the getter's name.
     */
    val activeMilestoneId get() = _activeMilestoneId ?: 0
    val nextMilestoneId get() = _nextMilestoneId ?: 0
    val hasPreviousRecurringPhase get() = _hasPreviousRecurringPhase ?: false
    /**
     * A null section becomes a fresh instance whose rewards read as empty.
     */
    val previousRewardEarnedInfo get() = _previousRewardEarnedInfo ?: LoyaltyPreviousRewardInfoDto()
    val popups get() = _popups.orEmpty()
    val syncStatus get() = _syncStatus ?: 0
    val syncInfoMessage get() = _syncInfoMessage.orEmpty()
}
