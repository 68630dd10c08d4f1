/*
 * Holds one phase as Gson reads it from JSON: its identifiers, end time, display texts, icon URLs
 * and a nested list of milestone objects. Every field is a private nullable backing value. A
 * public getter exposes each one and replaces null with the same default the constructor declares,
 * so callers never handle nulls.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults.
 */
data class LoyaltyPhaseDto(
    @SerializedName("id")
    private val _id: Int? = 0,
    @SerializedName("phaseType")
    private val _phaseType: Int? = 0,
    @SerializedName("rewardType")
    private val _rewardStrategy: Int? = 0,
    @SerializedName("endDate")
    private val _endTime: Long? = 0L,
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("logoUrl")
    private val _logo: String? = "",
    @SerializedName("completedTitle")
    private val _completedTitle: String? = "",
    @SerializedName("completedSubtitle")
    private val _completedSubTitle: String? = "",
    @SerializedName("completedIconUrl")
    private val _completedIconUrl: String? = "",
    @SerializedName("myPointsIconUrl")
    private val _myPointsIcon: String? = "",
    @SerializedName("description")
    private val _description: String? = "",
    @SerializedName("milestones")
    private val _milestones: List<LoyaltyMilestoneDto>? = listOf()
) {
    val id: Int get() = _id ?: 0
    val phaseType: Int get() = _phaseType ?: 0
    /**
     * This is filled from the JSON key "rewardType", not a key named after the property.
     */
    val rewardStrategy: Int get() = _rewardStrategy ?: 0
    /**
     * This is read from the JSON key "endDate" as a Long, and it falls back to 0L when the value
     * is null.
     */
    val endTime: Long get() = _endTime ?: 0L
    val title: String get() = _title ?: ""
    val logo: String get() = _logo ?: ""
    val completedTitle: String get() = _completedTitle ?: ""
    val completedSubTitle: String get() = _completedSubTitle ?: ""
    val completedIconUrl: String get() = _completedIconUrl ?: ""
    val myPointsIcon: String get() = _myPointsIcon ?: ""
    val description: String get() = _description ?: ""
    /**
     * A null or absent "milestones" array reads as an empty list, so callers can iterate without a
     * null check.
     */
    val milestones: List<LoyaltyMilestoneDto> get() = _milestones ?: listOf()
}
